/*
 * Carries only a message, with no underlying cause.
 */
package core;

/**
 * The event store could not be read.
 */
public class StorageException extends Exception {
  public StorageException(final String message) {
    super(message);
  }
}
