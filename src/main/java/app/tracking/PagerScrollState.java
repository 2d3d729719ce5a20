/*
 * Maps ViewPager's integer scroll states to constants that keep their integer, so raw values
 * convert back.
 */
package app.tracking;

/**
 * ViewPager's scroll states.
 */
public enum PagerScrollState {
  IDLE(0),
  DRAGGING(1),
  SETTLING(2);

  private final int value;

  PagerScrollState(final int value) {
    this.value = value;
  }

  /**
   * A value that is no scroll state counts as IDLE.
   */
  public static PagerScrollState fromValue(final int value) {
    // Linear scan: 2 gives SETTLING, while 7 falls through to IDLE.
    for (final PagerScrollState state : values()) {
      if (state.value == value) {
        return state;
      }
    }
    return IDLE;
  }
}
