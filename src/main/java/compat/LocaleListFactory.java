package compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListFactory {
    /**
     * Returns a LocaleList of the locales in the given order, as an Object for LocaleListWrapper.
     */
    public static Object create(Locale... locales) {
        // Order is kept; a null or repeated locale makes LocaleList throw.
        return new LocaleList(locales);
    }
}
