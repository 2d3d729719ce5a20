// Stand-in for the tracking host's tab tracker, which is not published: the call that
// TabChangeTracker makes for a tab change. The app hands it in.
package com.heapanalytics.android.internal;

import android.widget.TabHost;

public interface e_2 {
  void l(TabHost tabHost, String tabId);
}
