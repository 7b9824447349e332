/*
 * Holds a LocaleListWrapper and delegates equals, hashCode and toString to it. forLanguageTags
 * builds an instance from comma-separated language tags.
 */
package compat;

import java.util.Locale;

public final class LocaleListCompat {
  public static final LocaleListCompat EMPTY = new LocaleListCompat(new LocaleListWrapper(LocaleListFactory.create()));

  public final LocaleListWrapper localeList;

  public LocaleListCompat(LocaleListWrapper localeList) {
    this.localeList = localeList;
  }

  public static LocaleListCompat forLanguageTags(String tags) {
    // A null or empty string returns the shared EMPTY instance instead of a new object.
    if (tags == null || tags.isEmpty()) {
      return EMPTY;
    } else {
      // The limit of -1 keeps trailing empty entries, so "en,fr," splits into three tags, each
      // parsed with LocaleUtils.parseLocale.
      String[] tagStrings = tags.split(",", -1);
      int length = tagStrings.length;
      Locale[] localeArray = new Locale[length];

      for (int i = 0; i < length; i++) {
        localeArray[i] = LocaleUtils.parseLocale(tagStrings[i]);
      }

      return new LocaleListCompat(new LocaleListWrapper(LocaleListFactory.create(localeArray)));
    }
  }

  public final boolean equals(Object other) {
    if (other instanceof LocaleListCompat) {
      LocaleListCompat otherCompat = (LocaleListCompat) other;
      return localeList.equals(otherCompat.localeList);
    } else {
      return false;
    }
  }

  public final int hashCode() {
    return localeList.hashCode();
  }

  public final String toString() {
    return localeList.toString();
  }
}
