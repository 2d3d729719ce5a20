/*
 * Keeps a static map from each tracking event type to its listeners, guarded by the class lock,
 * and delivers events on the caller's thread. Registering the same listener twice for a type adds
 * it only once, and there is no removal.
 */
package core;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners registered for each tracking event type.
 */
public final class TrackingStateListeners {
  private static final Map<TrackingEvent.Type, List<TrackingStateListener>> listeners =
      new EnumMap<>(TrackingEvent.Type.class);

  private TrackingStateListeners() {}

  /**
   * Registers the listener for events of the type and returns it.
   */
  public static synchronized TrackingStateListener withExtension(
      final TrackingStateListener listener, final TrackingEvent.Type type) {
    List<TrackingStateListener> list = listeners.get(type);
    if (list == null) {
      list = new CopyOnWriteArrayList<>();
      listeners.put(type, list);
    }
    if (!list.contains(listener)) {
      list.add(listener);
    }
    return listener;
  }

  /**
   * Hands the event to every listener registered for its type.
   */
  public static void dispatch(final TrackingEvent event) {
    final List<TrackingStateListener> list;
    // The lock covers only the lookup, so a listener may register others while an event is being
    // delivered. The copy-on-write list iterates a snapshot, so those new listeners miss this
    // event.
    synchronized (TrackingStateListeners.class) {
      list = listeners.get(event.getType());
    }
    // A type that nobody registered for has no list, and the event is dropped.
    if (list != null) {
      // A listener that throws stops delivery to the listeners after it.
      for (final TrackingStateListener listener : list) {
        listener.onTrackingChanged(event);
      }
    }
  }
}
