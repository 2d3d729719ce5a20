// Stand-in for the tracking host's fragment listener, which is not published: the calls that
// MainThreadEventPoster makes on the main thread (shown, attached, hidden, removed). The app hands
// it in.
package com.heapanalytics.android.internal;

import app.tracking.FragmentTarget;

public interface p_2 {
  void e(FragmentTarget target);

  void g(FragmentTarget target);

  void h(FragmentTarget target);

  void i(FragmentTarget target);
}
