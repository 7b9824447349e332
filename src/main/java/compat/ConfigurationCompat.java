/*
 * Returns the locale list of a Configuration through its getLocales method.
 */
package compat;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationCompat {
  public static LocaleList getLocaleList(Configuration configuration) {
    return configuration.getLocales();
  }
}
