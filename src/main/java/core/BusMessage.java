/*
 * An immutable message for the bus. of builds one without a payload, and withPayload derives
 * another of the same type. Neither changes the original, so one base message can be reused to
 * derive many.
 */
package core;

/**
 * A message on the tracking bus: its type and an optional payload.
 */
public class BusMessage {

  public enum Type {
    ACTIVITY_CREATED,
    ACTIVITY_STARTED,
    ACTIVITY_RESUMED,
    ACTIVITY_PAUSED,
    ACTIVITY_STOPPED,
    ACTIVITY_DESTROYED,
    CONFIGURATION_CHANGE_STARTED,
    INIT_COMPLETED,
    APP_FOREGROUNDED,
    APP_BACKGROUNDED,
    ACTIVITY_TRANSITION_STARTED,
    ACTIVITY_TRANSITION_COMPLETED
  }

  private final Type type;
  private final Object payload;

  private BusMessage(final Type type, final Object payload) {
    this.type = type;
    this.payload = payload;
  }

  public static BusMessage of(final Type type) {
    // A null payload means there is none, so a subscriber must check for it before use.
    return new BusMessage(type, null);
  }

  /**
   * Returns a copy of this message that carries the payload.
   */
  public BusMessage withPayload(final Object payload) {
    return new BusMessage(type, payload);
  }

  public Type getType() {
    return type;
  }

  public Object getPayload() {
    return payload;
  }
}
