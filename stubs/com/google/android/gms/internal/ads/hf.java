package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's event target type. */
public class hf {
}
