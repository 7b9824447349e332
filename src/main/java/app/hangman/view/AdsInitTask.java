/*
 * Runnable that calls MobileAds.a with the activity and a fresh AdPreferences. For a nonzero mode
 * it then posts an EmptyRunnable to the activity's UI thread, and mode 0 skips that post.
 */
package app.hangman.view;

import com.bridedor.hangmanmonsters.MainActivity;
import com.google.android.gms.ads.MobileAds;

public final class AdsInitTask implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public AdsInitTask(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            MobileAds.a(activity, new AdPreferences());
            activity.runOnUiThread(new EmptyRunnable());
        } else {
            MobileAds.a(activity, new AdPreferences());
        }
    }
}
