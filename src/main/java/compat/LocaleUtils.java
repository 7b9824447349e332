package compat;

import java.util.Locale;

import icu.ScriptUtil;

public abstract class LocaleUtils {
    public static Locale parseLocale(String languageTag) {
        // The tag is read as BCP 47, so subtags are separated by hyphens.
        return Locale.forLanguageTag(languageTag);
    }
    
    /**
     * en-XA and ar-XB are the two pseudolocales checked below.
     */
    public static final Locale[] pseudoLocales = new Locale[] {
        new Locale("en", "XA"), new Locale("ar", "XB")
    };

    /**
     * Locales are the same if they are equal, or if they share a language, neither is a
     * pseudolocale, and their likely scripts match.
     */
    public static boolean isSameLocale(Locale a, Locale b) {
        
        if (a.equals(b)) {
            return true;
        }
        if (!a.getLanguage().equals(b.getLanguage())) {
            return false;
        }
        // Same language; a pseudolocale never matches another locale
        for (Locale pseudo : pseudoLocales) {
            if (pseudo.equals(a)) {
                return false;
            }
        }
        for (Locale pseudo : pseudoLocales) {
            if (pseudo.equals(b)) {
                return false;
            }
        }
        // Same language, not a pseudolocale
        String script = ScriptUtil.getScript(ScriptUtil.addLikelySubtags(ScriptUtil.forLocale(a)));
        if (script.isEmpty()) {
            // No script: match when the first locale has no region or both share it
            String regionA = a.getCountry();
            // This makes the check asymmetric: (en, en-GB) matches but (en-GB, en) does not.
            return regionA.isEmpty() || regionA.equals(b.getCountry());
        }
        
        return script.equals(ScriptUtil.getScript(ScriptUtil.addLikelySubtags(ScriptUtil.forLocale(b))));
        
    }
}
