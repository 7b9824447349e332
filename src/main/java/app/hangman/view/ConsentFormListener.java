package app.hangman.view;

import com.bridedor.hangmanmonsters.MainActivity;

import listeners.ConsentInfoUpdateListener;

/**
 * The consent success listener: once the consent information is updated and allows ads, the
 * second startup task runs.
 */
public final class ConsentFormListener implements ConsentInfoUpdateListener {
    public final MainActivity activity;

    public ConsentFormListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdated() {
        // Nothing starts unless consentInfo.a() holds.
        if (activity.consentInfo.a()) {
            // Mode 1 is the second startup task; it runs on its own thread, so this callback
            // returns at once.
            new Thread(new AdsInitTask(activity, 1)).start();
        }
    }
}
