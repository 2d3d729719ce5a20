package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.heapanalytics.android.internal.EventProtos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import core.EventSink;
import core.Persister;
import core.TrackingEvent;
import core.TrackingStateListeners;

@RunWith(RobolectricTestRunner.class)
public class PersistTest {

  /**
   * closes mixes the close(immediately) and onFlush(didFlush) arguments, which is fine because no
   * test calls both.
   */
  private static class Recorder implements Persister, EventSink {
    final List<EventProtos.Message> messages = new ArrayList<>();
    final List<Boolean> closes = new ArrayList<>();

    @Override public void close(boolean immediately) { closes.add(immediately); }
    @Override public void persist(EventProtos.Message message) { messages.add(message); }
    @Override public void onFlush(boolean didFlush) { closes.add(didFlush); }
    @Override public void onEvent(EventProtos.Message message) { messages.add(message); }
  }

  /**
   * The activity and fragment class names are the values the persister is expected to rewrite,
   * while the view class name is a real widget name that must come out unchanged.
   */
  private static EventProtos.Message message(String id, String activity) {
    return EventProtos.Message.newBuilder().setId(id).setActivityClassName(activity)
        .setViewClassName("android.widget.Button")
        .setFragment(EventProtos.FragmentInfo.newBuilder().setClassName("a.c")).build();
  }

  @Test
  public void deobfuscatingPersisterMapsNamesInOrderAndDropsAfterClose() {
    Recorder delegate = new Recorder();
    DeobfuscatingPersister persister = new DeobfuscatingPersister(delegate);
    persister.persist(message("1", "a.b"));
    persister.persist(message("2", "a.z"));
    persister.close(true);
    // Sent after close, so the delegate sees only two messages, and the close flag true is passed
    // on once as given.
    persister.persist(message("3", "a.b"));

    assertEquals(2, delegate.messages.size());
    EventProtos.Message first = delegate.messages.get(0);
    // "a.b" and the fragment name "a.c" come back as full class names, while "a.z" on the second
    // message is kept as is, so a name without a mapping passes through.
    assertEquals("com.example.MainActivity", first.getActivityClassName());
    assertEquals("com.example.DetailFragment", first.getFragment().getClassName());
    assertEquals("android.widget.Button", first.getViewClassName());
    assertEquals("a.z", delegate.messages.get(1).getActivityClassName());
    assertEquals(List.of(true), delegate.closes);
  }

  @Test
  public void trackingAwarePersistDropsWhileTrackingIsDisabled() {
    Recorder delegate = new Recorder();
    TrackingAwarePersist persist = new TrackingAwarePersist(delegate);
    // Registers for both event types, so the dispatches below reach this instance through
    // TrackingStateListeners.
    persist.withExtension(TrackingEvent.Type.TRACKING_DISABLED);
    persist.withExtension(TrackingEvent.Type.TRACKING_ENABLED);

    persist.persist(message("1", "a"));
    TrackingStateListeners.dispatch(new TrackingEvent(TrackingEvent.Type.TRACKING_DISABLED));
    // Sent between TRACKING_DISABLED and TRACKING_ENABLED and dropped; ids 1 and 3 arrive in that
    // order.
    persist.persist(message("2", "a"));
    TrackingStateListeners.dispatch(new TrackingEvent(TrackingEvent.Type.TRACKING_ENABLED));
    persist.persist(message("3", "a"));
    persist.close(false);

    assertEquals("1", delegate.messages.get(0).getId());
    assertEquals("3", delegate.messages.get(1).getId());
    assertEquals(2, delegate.messages.size());
    assertEquals(List.of(false), delegate.closes);
  }

  @Test
  public void loggingEventSinkForwardsEventsAndFlushes() {
    Recorder next = new Recorder();
    LoggingEventSink sink = new LoggingEventSink(next);
    sink.onEvent(message("1", "a"));
    sink.onFlush(true);
    // A LoggingEventSink with no next sink must still take an event without throwing, or the test
    // fails here.
    new LoggingEventSink(null).onEvent(message("2", "a"));

    assertEquals("1", next.messages.get(0).getId());
    assertTrue(next.closes.get(0));
  }
}
