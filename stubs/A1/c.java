package A1;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.TextIntParcel;

/** Stand-in for the ad SDK's parcel creator; kind 20 reads the block A0.g_2 wrote for a TextIntParcel. */
public final class c implements Parcelable.Creator {
    public final int kind;

    public c(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        int size = parcel.readInt();
        int end = parcel.dataPosition() + size;
        String text = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int next = parcel.readInt() + parcel.dataPosition();
            if (id == 1) text = parcel.readString();
            if (id == 2) number = parcel.readInt();
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return new TextIntParcel(text, number);
    }

    @Override
    public Object[] newArray(int size) {
        return new TextIntParcel[size];
    }
}
