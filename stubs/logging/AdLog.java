package logging;

import android.util.Log;

/** Stand-in for the ad SDK's logger: hands on to android.util.Log. */
public final class AdLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
