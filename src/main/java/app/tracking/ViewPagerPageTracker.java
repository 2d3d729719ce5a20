/*
 * Listens to a ViewPager's page changes and forwards page selections and scroll-state changes to
 * the DragStateTracker for that pager. Scroll offsets are ignored, and both forwarded events are
 * dropped while tracking is suppressed. Errors are reported to ErrorReporter and FailSafe rather
 * than thrown back to the pager.
 */
package app.tracking;

import androidx.viewpager.widget.ViewPager;

import core.ErrorReporter;
import core.FailSafe;

public class ViewPagerPageTracker implements ViewPager.OnPageChangeListener {

  private final ViewPager viewPager;
  private final TrackingState trackingState;

  public ViewPagerPageTracker(
      final ViewPager viewPager,
      final TrackingState trackingState) {
    this.viewPager = viewPager;
    this.trackingState = trackingState;
    // Registers a fresh DragStateTracker for this pager when the listener is built; the notify
    // methods look it up again by pager through forTarget().
    DragStateTracker.register(viewPager, new DragStateTracker());
  }

  @Override
  public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(final int position) {
    try {
      notifyPageSelected(position);
    } catch (ThreadDeath td) {
      throw td;
    } catch (Throwable t) {
      ErrorReporter.report(t);
      FailSafe.onError(t);
    }
  }

  @Override
  public void onPageScrollStateChanged(final int state) {
    try {
      notifyScrollStateChanged(state);
    } catch (ThreadDeath td) {
      throw td;
    } catch (Throwable t) {
      ErrorReporter.report(t);
      FailSafe.onError(t);
    }
  }

  private void notifyPageSelected(int position) {
    if (trackingState.isSuppressed()) {
      return;
    }
    DragStateTracker.forTarget(viewPager).onSettlingDone(position);
  }

  private void notifyScrollStateChanged(int scrollState) {
    if (trackingState.isSuppressed()) {
      return;
    }

    DragStateTracker.forTarget(viewPager).onStateChanged(scrollState);
  }
}
