package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

/** Stand-in for the ad SDK's class that holds the pattern II reads. */
public final class OI {
    public static final Pattern a = Pattern.compile("\\s+");
}
