/*
 * Holds a fixed text and integer pair and writes both into an Android Parcel, with CREATOR
 * rebuilding instances when the parcel is read back.
 */
package app.model;

import A0.g_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextIntParcel extends j1.a_2 {
    public final String text;
    public final int number;

    public TextIntParcel(String text, int number) {
        this.text = text;
        this.number = number;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value kept here is handed to the g_2.Q call at the end, so that pair of calls
        // brackets both field writes.
        int headerStart = g_2.O(dest, 20293);
        g_2.J(dest, 1, this.text);
        g_2.S(dest, 2, 4);
        dest.writeInt(this.number);
        g_2.Q(dest, headerStart);
    }

    public static final Parcelable.Creator<TextIntParcel> CREATOR = new A1.c(20);
}
