package listeners;

/** Stand-in for the consent SDK's success listener, called once the consent information is updated. */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated();
}
