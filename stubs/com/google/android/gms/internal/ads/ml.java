package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's owner of the flag that ll sets and clears. */
public class ml {
    public final Pg b;

    public ml(Pg flagHolder) {
        this.b = flagHolder;
    }
}
