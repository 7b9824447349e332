package com.google.android.gms.internal.ads;

import android.app.Activity;

import binder.AdBinder;
import interstitial.InterstitialAd;

/** Stand-in for the ad SDK's loaded interstitial: a blank ad whose binder holds its callback. */
public final class na extends InterstitialAd {
    public final AdBinder c = new AdBinder();

    @Override
    public void b(Activity activity) {
        if (c.callback != null) {
            c.callback.onAdOpened();
            c.callback.onAdClosed();
        }
    }
}
