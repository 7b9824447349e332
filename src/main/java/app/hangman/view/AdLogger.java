package app.hangman.view;

import android.content.SharedPreferences;
import android.util.Log;

import com.bridedor.hangmanmonsters.MainActivity;

import consent.ConsentError;

public final class AdLogger {
    public static void logError(ConsentError error) {
        SharedPreferences preferences = MainActivity.prefs;
        // The error must be non-null; it is logged as "code: message".
        Log.w("MainActivity", error.code + ": " + (String) error.message);
    }
}
