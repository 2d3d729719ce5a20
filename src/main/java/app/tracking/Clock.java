/*
 * Single-method source of a time value in milliseconds.
 */
package app.tracking;

public interface Clock {
  long getTimeMillis();
}
