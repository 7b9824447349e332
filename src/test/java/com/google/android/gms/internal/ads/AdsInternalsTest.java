/*
 * Plain JUnit checks of two internal ads classes through values the test can observe: the order of
 * a list sorted with an II, and the j flag of a Pg before and after ll.d runs.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class AdsInternalsTest {
    @Test
    public void iiSortsByScoreHighestFirst() {
        List<String> items = new ArrayList<>(List.of("bb", "a", "dddd", "ccc"));
        items.sort(new II(item -> ((String) item).length()));
        assertEquals(List.of("dddd", "ccc", "bb", "a"), items);
    }

    @Test
    public void llKindZeroSetsTheFlagBeforeCallingAAndOtherKindsClearIt() {
        boolean[] seen = new boolean[2];
        // Records that a ran and the value of j at that moment, so the test sees the flag during
        // the call.
        Pg flag = new Pg() {
            @Override
            public void a() {
                seen[0] = true;
                seen[1] = j;
            }
        };
        new ll(new ml(flag), 0).d(new hf(), Collections.emptyMap());
        assertTrue(flag.j);
        assertTrue(seen[0] && seen[1]);
        seen[0] = false;
        new ll(new ml(flag), 1).d(new hf(), Collections.emptyMap());
        assertFalse(flag.j);
        assertFalse(seen[0]);
    }
}
