package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's source type that Il keeps. */
public class xk {
}
