package app.hangman.view;

import android.content.SharedPreferences;

import com.bridedor.hangmanmonsters.MainActivity;

/**
 * Holds no state; AdsInitTask passes a fresh one to MobileAds.a.
 */
public final class AdPreferences {

    public final void readPreferences() {
        SharedPreferences preferences = MainActivity.prefs;
    }

}
