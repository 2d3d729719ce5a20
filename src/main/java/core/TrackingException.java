/*
 * Wraps an underlying cause, with or without a message of its own.
 */
package core;

public class TrackingException extends Exception {
  public TrackingException(final String message, final Throwable cause) {
    super(message, cause);
  }

  public TrackingException(final Throwable cause) {
    super(cause);
  }
}
