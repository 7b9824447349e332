package binder;

import adevents.FullScreenListener;

/** Stand-in for the ad SDK's binder proxy: forwards opened and closed to the listener. */
public final class FullScreenCallbackProxy {
    public final FullScreenListener listener;

    public FullScreenCallbackProxy(FullScreenListener listener) {
        this.listener = listener;
    }

    public void onAdOpened() {
        listener.onAdOpened();
    }

    public void onAdClosed() {
        listener.onAdClosed();
    }
}
