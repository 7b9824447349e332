package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for the ad SDK's remote mediation client, handed in by the SDK. */
public interface cb {
    void q() throws RemoteException;

    void c() throws RemoteException;
}
