/*
 * Turns received activity lifecycle messages into app-level foreground, background and transition
 * messages. onMessage keeps a count of activities started but not yet stopped, plus a few flags. A
 * start at count zero means the app came forward, a stop that brings the count to zero means it
 * went back, and a start or stop in between marks a move from one activity to another.
 */
package app.tracking;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import core.BusMessage;
import core.MessagePublisher;
import core.MessagePublishers;
import core.MessageSubscriber;
import core.MessageSubscribers;

/**
 * Interprets activity lifecycle callbacks to foreground/background app states.
 */
public class ActivityTransitionHandler implements
    MessagePublisher,
    MessageSubscriber {

  /**
   * Started minus stopped. Example: A starts (0→1, APP_FOREGROUNDED); B starts (1→2,
   * ACTIVITY_TRANSITION_STARTED); A stops (2→1, ACTIVITY_TRANSITION_COMPLETED with B); B stops
   * (1→0, APP_BACKGROUNDED).
   */
  private int activityCount = 0;
  private String currentActivity = null;
  private boolean transitionInProgress = false;
  private boolean foregroundPending = false;
  private boolean configurationChanging = false;
  private final Handler handler = new Handler(Looper.getMainLooper());

  private void clearForegroundPending() {
    this.foregroundPending = false;
  }

  @Override
  public void publish(final BusMessage m) {
    MessagePublishers.publish(this, m);
  }

  @Override
  public MessageSubscriber subscribe(final BusMessage.Type type) {
    return MessageSubscribers.subscribe(this, type);
  }

  @Override
  public void onMessage(final BusMessage message) {
    Log.d("HeapActivityTransitionHandler", "Received message: " + message.getType().name());
    final Activity activity = (Activity) message.getPayload();
    switch (message.getType()) {
      case ACTIVITY_CREATED:
        this.currentActivity = activity.getLocalClassName();
        break;
      case ACTIVITY_STARTED:
        this.currentActivity = activity.getLocalClassName();
        // A start that follows a configuration change, or follows INIT_COMPLETED having already
        // announced the foreground, is absorbed. Both flags are consumed and no foreground or
        // transition message is sent, but the count still rises.
        final boolean activityStartExpected = this.configurationChanging || this.foregroundPending;
        this.configurationChanging = false;
        this.foregroundPending = false;
        if (!activityStartExpected) {
          if (this.activityCount == 0) {
            publish(
              BusMessage
                .of(BusMessage.Type.APP_FOREGROUNDED)
                .withPayload(this.currentActivity));
          } else {
            publish(BusMessage.of(BusMessage.Type.ACTIVITY_TRANSITION_STARTED));
            this.transitionInProgress = true;
          }
        }
        this.activityCount++;
        break;
      case ACTIVITY_STOPPED: {
        if (--this.activityCount == 0) {
          if (!this.configurationChanging) {
            publish(BusMessage.of(BusMessage.Type.APP_BACKGROUNDED));
          }
        } else if (this.transitionInProgress) {
          publish(
              BusMessage
                  .of(BusMessage.Type.ACTIVITY_TRANSITION_COMPLETED)
                  .withPayload(this.currentActivity));
          this.transitionInProgress = false;
        }
        break;
      }
      case CONFIGURATION_CHANGE_STARTED:
        this.configurationChanging = true;
        break;
      case INIT_COMPLETED:
        // Runs only when an activity has already been seen. The foreground is announced at once,
        // and foregroundPending keeps the next start from announcing it again. The posted runnable
        // clears the flag on a later main-looper turn, so a start that arrives after that is
        // handled normally.
        if (this.currentActivity != null) {
          this.foregroundPending = true;
          publish(
              BusMessage
                  .of(BusMessage.Type.APP_FOREGROUNDED)
                  .withPayload(this.currentActivity));
          this.handler.post(() -> this.clearForegroundPending());
        }
        break;
      default: {
        Log.d("HeapActivityTransitionHandler", "Ignoring MessagePayload: " + message.getType().name());
      }
    }
  }
}
