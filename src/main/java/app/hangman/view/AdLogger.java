/*
 * Writes a consent error's code and message as a MainActivity warning log.
 */
package app.hangman.view;

import android.util.Log;

import consent.ConsentError;

public final class AdLogger {
    public static void logError(ConsentError error) {
        Log.w("MainActivity", error.code + ": " + error.message);
    }
}
