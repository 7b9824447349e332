package z;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for the support library's font loader: hands on to Resources.getFont. */
public final class o_2 {
    public static Typeface a(Context context, int fontId) {
        return context.getResources().getFont(fontId);
    }
}
