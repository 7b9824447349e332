package app.hangman.view;

import android.content.SharedPreferences;
import android.util.Log;

import com.bridedor.hangmanmonsters.MainActivity;

import consent.ConsentError;
import listeners.ConsentErrorListener;

public final class LoggingAdListener implements ConsentErrorListener {

    @Override
    public final void onConsentError(ConsentError error) {
        SharedPreferences preferences = MainActivity.prefs;
        // Null errors are skipped; others are logged as "code: message".
        if (error != null) Log.w("MainActivity", error.code + ": " + (String) error.message);
    }

}
