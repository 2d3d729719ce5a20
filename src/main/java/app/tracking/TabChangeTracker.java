/*
 * Wraps a TabHost's tab-change listener so tab selections are also tracked. The original delegate,
 * if any, is called first and outside the guard, so its exceptions still reach the caller. The
 * call to tracker.l() then runs only when tracking is not suppressed, and its failures are
 * reported to ErrorReporter and FailSafe instead of propagating.
 */
package app.tracking;

import android.widget.TabHost;

import core.ErrorReporter;
import core.FailSafe;

public class TabChangeTracker implements TabHost.OnTabChangeListener {
  private final TabHost.OnTabChangeListener delegate;
  private final TabHost tabHost;
  private final com.heapanalytics.android.internal.e_2 tracker;
  private final TrackingState trackingState;

  public TabChangeTracker(
      final TabHost tabHost,
      final TabHost.OnTabChangeListener delegate,
      final com.heapanalytics.android.internal.e_2 tracker,
      final TrackingState trackingState) {
    this.tabHost = tabHost;
    this.delegate = delegate;
    this.tracker = tracker;
    this.trackingState = trackingState;
  }

  @Override
  public void onTabChanged(final String tabId) {
    if (delegate != null) {
      delegate.onTabChanged(tabId);
    }
    try {
      trackTabSelection(tabId);
    } catch (ThreadDeath td) {
      throw td;
    } catch (Throwable t) {
      ErrorReporter.report(t);
      FailSafe.onError(t);
    }
  }

  private void trackTabSelection(final String tabId) {
    if (trackingState.isSuppressed()) {
      return;
    }
    tracker.l(tabHost, tabId);
  }
}
