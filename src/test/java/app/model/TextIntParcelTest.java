/*
 * Writes two TextIntParcel values into one Parcel and reads them back through CREATOR. This shows
 * that each read consumes exactly its own text and number, so the second value starts where the
 * first ended.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextIntParcelTest {
    @Test
    public void writtenParcelsReadBackInOrder() {
        Parcel parcel = Parcel.obtain();
        new TextIntParcel("hangman", 42).writeToParcel(parcel, 0);
        new TextIntParcel("monster", -7).writeToParcel(parcel, 0);
        // Rewinds to the start; without it, the reads would begin after the written data.
        parcel.setDataPosition(0);
        TextIntParcel first = TextIntParcel.CREATOR.createFromParcel(parcel);
        TextIntParcel second = TextIntParcel.CREATOR.createFromParcel(parcel);
        assertEquals("hangman", first.text);
        assertEquals(42, first.number);
        assertEquals("monster", second.text);
        assertEquals(-7, second.number);
        parcel.recycle();
    }
}
