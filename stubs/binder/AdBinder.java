package binder;

import android.os.RemoteException;

/** Stand-in for the ad SDK's binder to the ad: it keeps the registered full-screen callback. */
public final class AdBinder {
    public FullScreenCallbackProxy callback;

    public void setFullScreenCallback(FullScreenCallbackProxy callback) throws RemoteException {
        this.callback = callback;
    }
}
