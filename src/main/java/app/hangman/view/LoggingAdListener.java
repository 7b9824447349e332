/*
 * Consent error listener that logs a non-null error's code and message as a MainActivity warning.
 */
package app.hangman.view;

import android.util.Log;

import consent.ConsentError;
import listeners.ConsentErrorListener;

public final class LoggingAdListener implements ConsentErrorListener {

    @Override
    public final void onConsentError(ConsentError error) {
        if (error != null) Log.w("MainActivity", error.code + ": " + error.message);
    }

}
