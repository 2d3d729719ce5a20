/*
 * Drives Robolectric activities through their lifecycle with an ActivityLifecycleTracker
 * registered on the application, and checks which bus messages follow. A recorder subscriber
 * copies those messages into the shared messages list. setUp builds the tracker, an
 * ActivityTransitionHandler and the recorder only on its first run, and later tests reuse them.
 * The tracker's uploader lambda counts its calls and throws while uploaderFails is set. The third
 * test uses that to trip the FailSafe and suppress DefaultTrackingState.DEFAULT.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import core.BusMessage;
import core.FailSafe;
import core.MessageSubscriber;
import core.MessageSubscribers;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackingTest {
  // The bus registry is static, so one tracker, handler and recorder serve every test.
  private static final List<String> messages = new ArrayList<>();
  /**
   * Never reset, so it counts uploader calls across all tests; the lifecycle test therefore
   * asserts only that it is above zero.
   */
  private static int uploaderCalls = 0;
  /**
   * Read by the uploader lambda on every call; the fail-safe test clears it again in a finally
   * block, so a failing build cannot leave later tests with a throwing uploader.
   */
  private static boolean uploaderFails = false;
  private static ActivityLifecycleTracker tracker;

  @Before
  public void setUp() {
    messages.clear();
    // Only messages is reset on each test; every later test keeps the tracker and subscriptions
    // made by the first one.
    if (tracker != null) {
      return;
    }
    tracker = new ActivityLifecycleTracker(() -> {
      uploaderCalls++;
      if (uploaderFails) {
        throw new IllegalStateException("uploader broke");
      }
    });
    final ActivityTransitionHandler handler = new ActivityTransitionHandler();
    for (final BusMessage.Type type : BusMessage.Type.values()) {
      // && binds tighter than ||, so ACTIVITY_TRANSITION_STARTED and ACTIVITY_TRANSITION_COMPLETED
      // are left out, while CONFIGURATION_CHANGE_STARTED is added despite lacking the prefix.
      if (type.name().startsWith("ACTIVITY_") && !type.name().contains("TRANSITION")
          || type == BusMessage.Type.CONFIGURATION_CHANGE_STARTED) {
        handler.subscribe(type);
      }
    }
    final MessageSubscriber recorder = new MessageSubscriber() {
      @Override
      public MessageSubscriber subscribe(final BusMessage.Type type) {
        return MessageSubscribers.subscribe(this, type);
      }

      @Override
      public void onMessage(final BusMessage message) {
        final Object payload = message.getPayload();
        // A String payload is appended after a space, giving e.g. "APP_FOREGROUNDED
        // app.tracking.ActivityTrackingTest$First"; any other payload leaves the bare type name,
        // as with ACTIVITY_TRANSITION_STARTED.
        messages.add(message.getType() + (payload instanceof String ? " " + payload : ""));
      }
    };
    // The recorder hears only these five types, so the plain ACTIVITY_ messages the handler
    // consumes never show up in messages.
    recorder.subscribe(BusMessage.Type.CONFIGURATION_CHANGE_STARTED);
    recorder.subscribe(BusMessage.Type.APP_FOREGROUNDED);
    recorder.subscribe(BusMessage.Type.APP_BACKGROUNDED);
    recorder.subscribe(BusMessage.Type.ACTIVITY_TRANSITION_STARTED);
    recorder.subscribe(BusMessage.Type.ACTIVITY_TRANSITION_COMPLETED);
  }

  private static Application application() {
    final Application application = RuntimeEnvironment.getApplication();
    application.registerActivityLifecycleCallbacks(tracker);
    return application;
  }

  public static class First extends Activity {}

  public static class Second extends Activity {}

  @Test
  public void lifecycleBecomesForegroundTransitionAndBackground() {
    application();
    // First's setup brings the app to the foreground, and Second is set up while First is still
    // resumed, which yields the transition pair naming Second.
    final ActivityController<First> first = Robolectric.buildActivity(First.class).setup();
    final ActivityController<Second> second = Robolectric.buildActivity(Second.class).setup();
    first.pause().stop();
    // APP_BACKGROUNDED is expected exactly once, after both activities have stopped, not when
    // First alone stops.
    second.pause().stop().destroy();
    first.destroy();

    assertEquals(List.of(
        "APP_FOREGROUNDED app.tracking.ActivityTrackingTest$First",
        "ACTIVITY_TRANSITION_STARTED",
        "ACTIVITY_TRANSITION_COMPLETED app.tracking.ActivityTrackingTest$Second",
        "APP_BACKGROUNDED"), messages);
    assertTrue(uploaderCalls > 0);
  }

  @Test
  public void configurationChangeIsNoBackground() {
    application();
    final ActivityController<First> first = Robolectric.buildActivity(First.class).setup();
    // recreate tears First down and builds it again; the expected list has
    // CONFIGURATION_CHANGE_STARTED and no background and foreground pair for it.
    first.recreate();
    first.pause().stop().destroy();

    assertEquals(List.of(
        "APP_FOREGROUNDED app.tracking.ActivityTrackingTest$First",
        "CONFIGURATION_CHANGE_STARTED",
        "APP_BACKGROUNDED"), messages);
  }

  @Test
  public void trackerErrorTripsTheFailSafeInsteadOfReachingTheApp() {
    application();
    assertFalse(DefaultTrackingState.DEFAULT.isSuppressed());
    uploaderFails = true;
    try {
      Robolectric.buildActivity(First.class).setup().pause().stop().destroy();
    } finally {
      uploaderFails = false;
    }
    assertTrue(FailSafe.isTripped());
    assertTrue(DefaultTrackingState.DEFAULT.isSuppressed());
    // The empty list means that once the uploader threw, not even the APP_FOREGROUNDED for this
    // activity reached the recorder.
    assertEquals(List.of(), messages);
  }
}
