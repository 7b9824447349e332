package R0;

import android.app.Activity;
import android.content.Context;

import F0.d_2;
import com.google.android.gms.internal.ads.na;
import interstitial.LoadCallback;

/**
 * Stand-in for the ad SDK's interstitial ad. There is no ad network here: a load hands the
 * callback a blank ad, and showing one draws nothing but tells its full-screen callback that it
 * opened and then closed.
 */
public abstract class a_2 {
    public static void a(Context context, String adUnitId, d_2 request, LoadCallback callback) {
        callback.onAdLoaded(new na());
    }

    public abstract void b(Activity activity);
}
