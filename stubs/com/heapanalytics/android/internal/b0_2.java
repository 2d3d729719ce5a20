// Stand-in for the tracking host's target for FragmentTarget.ofNativeFragment, which is not
// published: the same view of the fragment as b_2.
package com.heapanalytics.android.internal;

import androidx.fragment.app.Fragment;

public class b0_2 extends b_2 {
  public b0_2(Fragment fragment) {
    super(fragment);
  }
}
