// Stand-in for the tracking host's uploader, which is not published: the one call that
// ActivityLifecycleTracker makes on each lifecycle callback. The app hands it in.
package com.heapanalytics.android.internal;

public interface n_2 {
  void j();
}
