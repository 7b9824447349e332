/*
 * Holds one final xk reference given at construction and does nothing more.
 */
package com.google.android.gms.internal.ads;

public final class Il
{
    public final xk a;

    public Il( xk source)
    {
        this.a = source;
    }
}
