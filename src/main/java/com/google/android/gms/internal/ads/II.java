/*
 * Orders objects by the int each gets from scorer.l_3, highest first: with values 9 for o and 5
 * for o2, compare returns 5 - 9 = -4, so o sorts first.
 */
package com.google.android.gms.internal.ads;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class II implements Comparator {
    public final NI f;

    public II(final NI scorer) {
        this.f = scorer;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        // reading OI.a makes sure OI is initialized
        Pattern pattern = OI.a;
        NI scorer = this.f;
        return scorer.l_3(o2) - scorer.l_3(o);
    }
}
