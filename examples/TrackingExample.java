/*
 * Drives two activities through real lifecycles under Robolectric, with no device needed. The test
 * registers the lifecycle tracker on the application and subscribes a transition handler and a
 * printer to the shared message registry. It then creates, stops and destroys the activities in a
 * fixed order, and the printer writes each message it receives to standard output.
 */
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.tracking.ActivityLifecycleTracker;
import app.tracking.ActivityTransitionHandler;
import core.BusMessage;
import core.MessageSubscriber;
import core.MessageSubscribers;

/**
 * An app's use of the tracking library, with Robolectric as its host: the app registers the
 * lifecycle tracker, subscribes the transition handler, and prints the app-level messages while
 * two activities go through their lifecycles.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingExample {

  /**
   * Lets the test run as a plain program: each failure prints its trace, and the exit code is 1
   * unless the test passed.
   */
  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(TrackingExample.class);
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /**
   * Static and empty, so Robolectric can create them without an outer instance.
   */
  public static class MainActivity extends Activity {}

  public static class DetailActivity extends Activity {}

  @Test
  public void run() {
    // Registered before any activity is built, or the first lifecycle callbacks would be missed.
    RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(
        new ActivityLifecycleTracker(() -> { }));

    ActivityTransitionHandler handler = new ActivityTransitionHandler();
    handler.subscribe(BusMessage.Type.ACTIVITY_CREATED);
    handler.subscribe(BusMessage.Type.ACTIVITY_STARTED);
    handler.subscribe(BusMessage.Type.ACTIVITY_STOPPED);
    handler.subscribe(BusMessage.Type.CONFIGURATION_CHANGE_STARTED);

    MessageSubscriber printer = new MessageSubscriber() {
      @Override
      public MessageSubscriber subscribe(BusMessage.Type type) {
        return MessageSubscribers.subscribe(this, type);
      }

      @Override
      public void onMessage(BusMessage message) {
        Object payload = message.getPayload();
        System.out.println(message.getType() + (payload == null ? "" : " " + payload));
      }
    };
    printer.subscribe(BusMessage.Type.APP_FOREGROUNDED);
    printer.subscribe(BusMessage.Type.ACTIVITY_TRANSITION_STARTED);
    printer.subscribe(BusMessage.Type.ACTIVITY_TRANSITION_COMPLETED);
    printer.subscribe(BusMessage.Type.APP_BACKGROUNDED);

    // setup() creates, starts and resumes each activity. Main then stops while detail is still
    // started, and detail stops after it, so no activity is started before both are destroyed.
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    ActivityController<DetailActivity> detail = Robolectric.buildActivity(DetailActivity.class).setup();
    main.pause().stop();
    detail.pause().stop().destroy();
    main.destroy();
  }
}
