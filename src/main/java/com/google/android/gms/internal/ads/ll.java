/*
 * Handles J9's d by casting the target to hf and then, by the kind fixed at construction, sets j
 * on the owner's b: kind 0 sets it true and calls a().
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class ll
        implements J9
{
    public final int f;

    public final ml g;

    public ll( ml owner, int kind)
    {
        this.f = kind;
        this.g = owner;
    }

    @Override
    public final void d( Object target, Map extras)
    {

        hf element = (hf) target;

        switch (this.f)   {

            case 0:{

                Pg flagHolder = this.g.b;
                flagHolder.j = true;
                flagHolder.a();
                return;

            }

            // Every kind other than 0, negatives included, only sets j to false.
            default:{

                this.g.b.j = false;
                return;

            }

        }

    }
}
