/*
 * Checks view-level trackers. Two ViewPager listeners and TabChangeTracker pass events on unless
 * the TrackingState reports suppression, and FragmentTarget equality follows the wrapped fragment.
 * MainThreadEventPoster delays listener calls until the main looper runs and reports an attach
 * when the target's view joins a window. State is a stub whose suppressed flag is the only answer
 * that changes; the other TrackingState answers are fixed.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.heapanalytics.android.internal.EventProtos;
import com.heapanalytics.android.internal.p_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewTrackersTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private static class State implements TrackingState {
    boolean suppressed;
    @Override public void disable() {}
    @Override public boolean isDisabled() { return false; }
    @Override public boolean isSuppressed() { return suppressed; }
    @Override public boolean isForced() { return false; }
  }

  /**
   * The assertions read the DragStateTracker obtained for the same pager, so they pass only if the
   * tracker under test reaches that very instance.
   */
  private void pagerTrackerReachesDragStateTracker(ViewPager.OnPageChangeListener tracker,
      ViewPager pager, State state) {
    DragStateTracker drag = DragStateTracker.forTarget(pager);
    drag.setState(1, "page");
    state.suppressed = true;
    tracker.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
    // While suppressed, a dragging change leaves the drag tracker not dragging.
    assertFalse(drag.isDragging());

    state.suppressed = false;
    tracker.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
    assertTrue(drag.isDragging());
    tracker.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
    // Settling alone does not make the tracker idle; only onPageSelected does, so a page selection
    // is what ends the drag here.
    assertFalse(drag.isIdle());
    tracker.onPageSelected(2);
    assertTrue(drag.isIdle());
  }

  @Test
  public void viewPagerTrackersReachDragStateTrackerUnlessSuppressed() {
    State state = new State();
    ViewPager pager = new ViewPager(context);
    pagerTrackerReachesDragStateTracker(new ViewPagerPageTracker(pager, state), pager, state);
    // A new pager is used for the second tracker, so its run does not start from the state the
    // first run left behind.
    ViewPager other = new ViewPager(context);
    pagerTrackerReachesDragStateTracker(new ViewPagerSelectionTracker(other, state), other, state);
  }

  @Test
  public void tabChangeTrackerCallsTheWrappedListenerFirst() {
    List<String> calls = new ArrayList<>();
    TabHost host = new TabHost(context);
    State state = new State();
    // The second argument stands for the app's own listener and the third for the tracking
    // callback; the expected order shows the app's listener runs first.
    TabChangeTracker tracker = new TabChangeTracker(host, tabId -> calls.add("app " + tabId),
        (tabHost, tabId) -> calls.add("tracker " + tabId), state);
    tracker.onTabChanged("one");
    state.suppressed = true;
    tracker.onTabChanged("two");

    // While suppressed, only the app's listener runs for "two"; the tracking callback is skipped.
    assertEquals(List.of("app one", "tracker one", "app two"), calls);
  }

  @Test
  public void fragmentTargetsAreEqualByTheirFragment() {
    Fragment fragment = new Fragment();
    FragmentTarget target = FragmentTarget.ofFragment(fragment);

    // ofFragment and ofNativeFragment wrapping the same fragment are equal with matching hash
    // codes, while another Fragment instance is not equal.
    assertEquals(target, FragmentTarget.ofNativeFragment(fragment));
    assertEquals(target.hashCode(), FragmentTarget.ofFragment(fragment).hashCode());
    assertNotEquals(target, FragmentTarget.ofFragment(new Fragment()));
    EventProtos.FragmentInfo info = target.getFragmentInfo();
    assertEquals(Fragment.class.getName(), info.getClassName());
  }

  /**
   * Each callback appends a label, so calls shows the order in which the poster delivered them.
   */
  private static class Listener implements p_2 {
    final List<String> calls = new ArrayList<>();
    @Override public void e(FragmentTarget target) { calls.add("shown"); }
    @Override public void g(FragmentTarget target) { calls.add("attached"); }
    @Override public void h(FragmentTarget target) { calls.add("hidden"); }
    @Override public void i(FragmentTarget target) { calls.add("removed"); }
  }

  /**
   * Stub target whose key and view are the given view, always visible and resumed.
   */
  private static FragmentTarget targetWith(final View view) {
    return new FragmentTarget() {
      @Override public boolean isVisible() { return true; }
      @Override public boolean isResumed() { return true; }
      @Override public Activity getActivity() { return null; }
      @Override public View getView() { return view; }
      @Override protected Object getKey() { return view; }
      @Override public EventProtos.FragmentInfo getFragmentInfo() { return null; }
    };
  }

  @Test
  public void mainThreadEventPosterPostsOnTheMainLooperAndReportsAnAttachOnce() {
    Listener listener = new Listener();
    MainThreadEventPoster poster = new MainThreadEventPoster(listener);
    View view = new View(context);
    FragmentTarget target = targetWith(view);

    poster.notifyShown(target, true);
    poster.notifyHidden(target);
    poster.notifyRemoved(target, false);
    poster.notifyWhenAttached(target);
    // Nothing is delivered until the main looper runs. notifyWhenAttached adds nothing yet because
    // the view has no window.
    assertEquals(List.of(), listener.calls);
    shadowOf(Looper.getMainLooper()).idle();
    // Idling delivers the posted calls in the order they were made.
    assertEquals(List.of("shown", "hidden", "removed"), listener.calls);

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(context);
    activity.setContentView(parent);
    parent.addView(view);
    parent.removeView(view);
    parent.addView(view);
    // A single "attached" entry after add, remove and add again shows that one notifyWhenAttached
    // request is reported once.
    assertEquals(List.of("shown", "hidden", "removed", "attached"), listener.calls);

    poster.notifyWhenAttached(target);
    shadowOf(Looper.getMainLooper()).idle();
    // The view is now attached, so a new request is answered after idling as the fifth entry.
    assertEquals("attached", listener.calls.get(4));
  }
}
