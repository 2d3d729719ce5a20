package app.tracking;

/**
 * Flags that trackers check; a suppressed state makes them drop events.
 */
public interface TrackingState {

  /**
   * Marks tracking as disabled.
   */
  void disable();

  /**
   * Returns whether or not tracking is disabled.
   */
  boolean isDisabled();

  /**
   * Returns whether tracking is currently suppressed.
   */
  boolean isSuppressed();

  /**
   * Returns whether tracking has been forced.
   */
  boolean isForced();

}
