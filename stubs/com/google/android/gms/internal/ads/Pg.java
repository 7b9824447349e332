package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's flag holder: a() is told after the flag is set. */
public class Pg {
    public boolean j;

    public void a() {
    }
}
