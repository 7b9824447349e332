package icu;

import android.icu.util.ULocale;

import java.util.Locale;

/** Stand-in for the support library's ICU helper: hands on to android.icu.util.ULocale. */
public final class ScriptUtil {
    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static ULocale addLikelySubtags(ULocale locale) {
        return ULocale.addLikelySubtags(locale);
    }

    public static String getScript(ULocale locale) {
        return locale.getScript();
    }
}
