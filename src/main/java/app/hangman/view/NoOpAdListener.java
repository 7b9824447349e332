/*
 * Consent error listener that ignores every error it receives.
 */
package app.hangman.view;

import consent.ConsentError;
import listeners.ConsentErrorListener;

public final class NoOpAdListener implements ConsentErrorListener {
    @Override
    public final void onConsentError(ConsentError error) {
    }
}
