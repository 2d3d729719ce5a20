// Stand-in for the tracking host's fragment target, which is not published: a FragmentTarget over
// an AndroidX Fragment, keyed by the fragment itself.
package com.heapanalytics.android.internal;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.tracking.FragmentTarget;

public class b_2 extends FragmentTarget {
  private final Fragment fragment;

  public b_2(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean isVisible() {
    return fragment.isVisible();
  }

  @Override
  public boolean isResumed() {
    return fragment.isResumed();
  }

  @Override
  public Activity getActivity() {
    return fragment.getActivity();
  }

  @Override
  public View getView() {
    return fragment.getView();
  }

  @Override
  protected Object getKey() {
    return fragment;
  }

  @Override
  public EventProtos.FragmentInfo getFragmentInfo() {
    String tag = fragment.getTag();
    return EventProtos.FragmentInfo.newBuilder()
        .setClassName(fragment.getClass().getName())
        .setTag(tag == null ? "" : tag)
        .build();
  }
}
