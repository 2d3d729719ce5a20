/*
 * Logs the throwable with its stack trace at error level under a fixed tag, and never rethrows it.
 */
package core;

import android.util.Log;

/**
 * Records errors that tracking code caught instead of letting them reach the app.
 */
public final class ErrorReporter {
  private ErrorReporter() {}

  public static void report(final Throwable throwable) {
    Log.e("Heap", "Tracking error", throwable);
  }
}
