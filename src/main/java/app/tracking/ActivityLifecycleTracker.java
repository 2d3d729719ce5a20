/*
 * Bridges Android activity lifecycle callbacks onto the message bus. Each callback runs inside a
 * guard and hands off to a private track method. That method first calls j() on the shared
 * uploader, then publishes a BusMessage of the matching type, carrying the activity, through
 * MessagePublishers. Saving instance state only calls j() and publishes nothing. Stopping an
 * activity that is changing configuration publishes an extra CONFIGURATION_CHANGE_STARTED message,
 * with no payload, ahead of the stop.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import core.BusMessage;
import core.ErrorReporter;
import core.FailSafe;
import core.MessagePublisher;
import core.MessagePublishers;

/**
 * Tracks events of activity lifecycle.
 */
public class ActivityLifecycleTracker
    implements Application.ActivityLifecycleCallbacks, MessagePublisher {

  /**
   * Set once by the constructor and shared by every callback; j() is called on it before any
   * message is built, so a throw there also skips the publish for that callback.
   */
  private final com.heapanalytics.android.internal.n_2 uploader;

  public ActivityLifecycleTracker(final com.heapanalytics.android.internal.n_2 uploader) {
    this.uploader = uploader;
  }

  private void trackCreated(final Activity activity, final Bundle savedInstanceState) {
    uploader.j();
    publish(
        BusMessage.of(BusMessage.Type.ACTIVITY_CREATED)
            .withPayload(activity)
    );
  }

  private void trackDestroyed(final Activity activity) {
    uploader.j();
    publish(
      BusMessage.of(BusMessage.Type.ACTIVITY_DESTROYED)
        .withPayload(activity));
  }

  private void trackPaused(final Activity activity) {
    uploader.j();
    publish(
      BusMessage.of(BusMessage.Type.ACTIVITY_PAUSED)
        .withPayload(activity));
  }

  private void trackResumed(final Activity activity) {
    uploader.j();
    publish(
      BusMessage.of(BusMessage.Type.ACTIVITY_RESUMED)
      .withPayload(activity));
  }

  private void trackStarted(final Activity activity) {
    uploader.j();
    publish(
      BusMessage.of(BusMessage.Type.ACTIVITY_STARTED)
        .withPayload(activity));
  }

  private void trackStopped(final Activity activity) {
    uploader.j();
    // CONFIGURATION_CHANGE_STARTED is published before ACTIVITY_STOPPED for the same stop.
    // ActivityTransitionHandler relies on that order: its configurationChanging flag must already
    // be set when the stop drops its count to zero, so that a rotation does not produce
    // APP_BACKGROUNDED.
    if (activity.isChangingConfigurations()) {
      publish(
          BusMessage.of(BusMessage.Type.CONFIGURATION_CHANGE_STARTED));
    }
    publish(
      BusMessage.of(BusMessage.Type.ACTIVITY_STOPPED)
        .withPayload(activity));
  }

  @Override
  public void publish(final BusMessage m) {
    MessagePublishers.publish(this, m);
  }

  @Override
  public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
    try {
      trackCreated(activity, savedInstanceState);
    } catch (final ThreadDeath td) {
      throw td;
    } catch (final Throwable t) {
      ErrorReporter.report(t);
      FailSafe.onError(t);
    }
  }

  @Override public void onActivityDestroyed(Activity activity) {
    try {
      trackDestroyed(activity);
    } catch (final ThreadDeath td) {
      throw td;
    } catch (final Throwable t) {
      ErrorReporter.report(t);
      FailSafe.onError(t);
    }
  }

  @Override public void onActivityPaused(Activity activity) {
    try {
      trackPaused(activity);
    } catch (final ThreadDeath td) {
      throw td;
    } catch (final Throwable t) {
      ErrorReporter.report(t);
      FailSafe.onError(t);
    }
  }

  @Override public void onActivityResumed(Activity activity) {
    try {
      trackResumed(activity);
    } catch (final ThreadDeath td) {
      throw td;
    } catch (final Throwable t) {
      ErrorReporter.report(t);
      FailSafe.onError(t);
    }
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    try {
      uploader.j();
    } catch (final ThreadDeath td) {
      throw td;
    } catch (final Throwable t) {
      ErrorReporter.report(t);
      FailSafe.onError(t);
    }
  }


  @Override public void onActivityStarted(Activity activity) {
    try {
      trackStarted(activity);
    } catch (final ThreadDeath td) {
      throw td;
    } catch (final Throwable t) {
      ErrorReporter.report(t);
      FailSafe.onError(t);
    }
  }

  @Override public void onActivityStopped(Activity activity) {
    try {
      trackStopped(activity);
    } catch (final ThreadDeath td) {
      throw td;
    } catch (final Throwable t) {
      ErrorReporter.report(t);
      FailSafe.onError(t);
    }
  }
}
