package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's scorer, handed in by II's caller. */
public interface NI {
    int l_3(Object item);
}
