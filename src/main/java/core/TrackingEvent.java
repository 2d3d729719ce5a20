/*
 * Tells listeners that tracking was enabled or disabled; TrackingStateListeners dispatches it.
 */
package core;

public class TrackingEvent {
  public enum Type {
    TRACKING_ENABLED,
    TRACKING_DISABLED
  }

  private final Type type;

  public TrackingEvent(final Type type) {
    this.type = type;
  }

  public Type getType() {
    return type;
  }
}
