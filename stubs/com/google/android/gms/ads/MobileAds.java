package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad SDK's start-up: there is nothing to initialise, it only counts the calls. */
public final class MobileAds {
    public static int initializations;

    public static synchronized void a(Context context, Object listener) {
        initializations++;
    }
}
