/*
 * After quitSafely a looper's loop returns and further posts to it fail, so only loopers owned by
 * the caller belong here.
 */
package core;

import android.os.Looper;

public final class LooperUtils {
  private LooperUtils() {}

  /**
   * Quits the looper once the messages already due are handled. The main looper belongs to the
   * app and is left running.
   */
  public static void quit(final Looper looper) {
    if (looper != Looper.getMainLooper()) {
      looper.quitSafely();
    }
  }
}
