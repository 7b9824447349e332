/*
 * Object with an empty readPreferences; AdsInitTask hands new instances to MobileAds.a.
 */
package app.hangman.view;

public final class AdPreferences {

    public final void readPreferences() {
    }

}
