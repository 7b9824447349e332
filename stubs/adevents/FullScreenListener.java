package adevents;

/** Stand-in for the ad SDK's full-screen content callback. */
public abstract class FullScreenListener {
    public abstract void onAdOpened();

    public abstract void onAdClosed();
}
