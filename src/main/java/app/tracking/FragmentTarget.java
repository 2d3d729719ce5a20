/*
 * Abstract fragment wrapper for tracking, with final equality over getKey(); the two factory
 * methods return b_2 and b0_2 instances.
 */
package app.tracking;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.heapanalytics.android.internal.EventProtos;

/**
 * Wraps a fragment for tracking; two targets are equal when they wrap the same key.
 */
public abstract class FragmentTarget {

  public abstract boolean isVisible();
  public abstract boolean isResumed();
  public abstract Activity getActivity();
  public abstract View getView();
  protected abstract Object getKey();
  public abstract EventProtos.FragmentInfo getFragmentInfo();

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FragmentTarget)) {
      return false;
    }

    final FragmentTarget other = (FragmentTarget) o;
    // Keys are compared by reference, so two wrappers built separately around the same key object
    // are equal, and hashCode agrees for them. Two targets whose keys are both null are also equal
    // and both hash to 0.
    return this.getKey() == other.getKey();
  }

  @Override
  public final int hashCode() {
    final Object key = this.getKey();
    return key == null ? 0 : key.hashCode();
  }

  public static FragmentTarget ofFragment(final Fragment fragment) {
    return new com.heapanalytics.android.internal.b_2(fragment);
  }

  public static FragmentTarget ofNativeFragment(final Fragment nativeFragment) {
    return new com.heapanalytics.android.internal.b0_2(nativeFragment);
  }
}
