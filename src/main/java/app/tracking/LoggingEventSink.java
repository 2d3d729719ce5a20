/*
 * Pass-through EventSink that logs each event at debug level, then forwards events and flush
 * results to the next sink. A null next makes it the end of the chain.
 */
package app.tracking;

import android.util.Log;

import com.heapanalytics.android.internal.EventProtos;

import core.EventSink;

public class LoggingEventSink implements EventSink {

  private final EventSink next;
  private final String tag = "HeapPersist";

  public LoggingEventSink(final EventSink next) {
    this.next = next;
  }

  @Override
  public void onFlush(final boolean didFlush) {
    if (this.next != null) {
      this.next.onFlush(didFlush);
    }
  }

  @Override
  public void onEvent(final EventProtos.Message message) {
    Log.d(tag, "Saw event: " + message);
    if (next != null) {
      next.onEvent(message);
    }
  }
}
