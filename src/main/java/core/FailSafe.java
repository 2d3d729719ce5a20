/*
 * The flag is static and volatile, so a trip on any thread is seen by all threads; there is no way
 * to reset it.
 */
package core;

/**
 * Trips on the first tracking error; once tripped, tracking stays suppressed.
 */
public final class FailSafe {
  private static volatile boolean tripped = false;

  private FailSafe() {}

  public static void onError(final Throwable throwable) {
    tripped = true;
  }

  public static boolean isTripped() {
    return tripped;
  }
}
