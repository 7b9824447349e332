package A0;

import android.os.Parcel;

/**
 * Stand-in for the ad SDK's parcel writer. Each block and field starts with a header of two ints,
 * its id and the size of what follows; A1.c reads the same layout back.
 */
public final class g_2 {
    /** Opens a block or field: writes its header with the size left open, returns where it starts. */
    public static int O(Parcel parcel, int id) {
        S(parcel, id, 0);
        return parcel.dataPosition();
    }

    public static void J(Parcel parcel, int id, String value) {
        int start = O(parcel, id);
        parcel.writeString(value);
        Q(parcel, start);
    }

    /** Writes the header of a field whose value of the given size follows. */
    public static void S(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    /** Closes what O opened, filling in its size. */
    public static void Q(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
