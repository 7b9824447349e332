package listeners;

import consent.ConsentError;

/** Stand-in for the consent SDK's failure listener. */
public interface ConsentErrorListener {
    void onConsentError(ConsentError error);
}
