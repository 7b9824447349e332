package A;

import android.app.Activity;

import consent.ConsentError;

/**
 * Stand-in for two ad and consent SDK types that share this name: the ad request builder
 * (g_2(int)) and the privacy options form's dismissal listener (g_2(Activity, int)).
 */
public final class g_2 {
    public final int kind;
    public final Activity activity;

    public g_2(int kind) {
        this(null, kind);
    }

    public g_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Called when the privacy options form is dismissed; a null error means it closed normally. */
    public void onConsentFormDismissed(ConsentError error) {
        if (error != null) android.util.Log.w("ConsentForm", error.code + ": " + error.message);
    }
}
