/*
 * Holds process-wide tracking state in the DEFAULT singleton. disable() and force() only ever set
 * their flags to true, with nothing to reset them, while suppression is read live from FailSafe
 * rather than stored.
 */
package app.tracking;

import core.FailSafe;

public class DefaultTrackingState implements TrackingState {
  public static final DefaultTrackingState DEFAULT = new DefaultTrackingState();

  private boolean disabled = false;
  private boolean forced = false;

  private DefaultTrackingState() {}

  @Override
  public void disable() {
    disabled = true;
  }

  @Override
  public boolean isDisabled() {
    return disabled;
  }

  @Override
  public boolean isSuppressed() {
    return FailSafe.isTripped();
  }

  @Override
  public boolean isForced() {
    return forced;
  }

  public void force() {
    forced = true;
  }

}
