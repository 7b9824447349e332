package app.hangman.view;

import android.content.SharedPreferences;

import com.bridedor.hangmanmonsters.MainActivity;

/**
 * AdsInitTask posts this to the UI thread after MobileAds.a returns.
 */
public final class EmptyRunnable implements Runnable {
    @Override
    public final void run() {
        SharedPreferences preferences = MainActivity.prefs;
    }
}
