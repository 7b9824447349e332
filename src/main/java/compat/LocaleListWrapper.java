/*
 * Holds a platform LocaleList, cast from the constructor argument, and delegates equals, hashCode
 * and toString to it. equals expects another LocaleListWrapper as its argument.
 */
package compat;

import android.os.LocaleList;

public final class LocaleListWrapper {
  public final LocaleList localeList;

  public LocaleListWrapper(Object value) {
    localeList = (LocaleList) value;
  }

  public final boolean equals(Object other) {
    LocaleList otherList = ((LocaleListWrapper) other).localeList;
    return localeList.equals(otherList);
  }

  public final int hashCode() {
    return Integer.hashCode(localeList.hashCode());
  }

  public final String toString() {
    return localeList.toString();
  }
}
