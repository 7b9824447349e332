package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for the ad SDK's event handler interface. */
public interface J9 {
    void d(Object target, Map extras);
}
