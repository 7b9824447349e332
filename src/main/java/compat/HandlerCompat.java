/*
 * Creates an asynchronous Handler on the given Looper with Handler.createAsync.
 */
package compat;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerCompat {
  public static Handler createAsyncHandler(Looper looper) {
    return Handler.createAsync(looper);
  }
}
