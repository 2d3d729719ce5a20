/*
 * withExtension registers for one type; onTrackingChanged receives dispatched events.
 */
package core;

public interface TrackingStateListener {
  TrackingStateListener withExtension(TrackingEvent.Type type);

  void onTrackingChanged(TrackingEvent event);
}
