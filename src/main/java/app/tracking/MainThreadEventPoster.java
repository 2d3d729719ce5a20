/*
 * Relays fragment notifications to the listener on the main looper. The shown, hidden and removed
 * notifications are each posted as a runnable that calls one listener method. The attach
 * notification waits until the fragment's view is in a window.
 */
package app.tracking;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.heapanalytics.android.internal.p_2;

public class MainThreadEventPoster {

  private final p_2 listener;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public MainThreadEventPoster(final p_2 listener) {
    this.listener = listener;
  }

  public void notifyShown(final FragmentTarget target, final boolean defaultIsUserInteraction) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        listener.e(target);
      }
    });
  }

  public void notifyWhenAttached(final FragmentTarget target) {
    final View view = target.getView();
    if (view == null) {
      return;
    }
    // A non-null window token means the view is already attached, so g() is posted at once.
    // Otherwise a one-shot listener calls g() on attach and removes itself in finally, so it fires
    // at most once even if g() throws. A null view gets no call at all.
    if (view.getWindowToken() != null) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          listener.g(target);
        }
      });
    } else {
      // Attach when the view is added.
      view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
          @Override
          public void onViewAttachedToWindow(View v) {
            try {
              listener.g(target);
            } finally {
              view.removeOnAttachStateChangeListener(this);
            }
          }

          @Override
          public void onViewDetachedFromWindow(View v) {
            // Ignore
          }
      });
    }
  }

  public void notifyHidden(final FragmentTarget target) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        listener.h(target);
      }
    });
  }

  public void notifyRemoved(final FragmentTarget target, final boolean isForcibly) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        listener.i(target);
      }
    });
  }
}
