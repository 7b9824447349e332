package com.google.android.gms.internal.ads;

import mediation.InterstitialListener;

/** Stand-in for the ad SDK's mediation listener: it holds the client that receives the events. */
public final class pt implements InterstitialListener {
    public final cb g;

    public pt(cb client) {
        this.g = client;
    }
}
