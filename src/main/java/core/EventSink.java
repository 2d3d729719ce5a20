/*
 * Receives each event message, and whether a flush actually took place.
 */
package core;

import com.heapanalytics.android.internal.EventProtos;

public interface EventSink {
  void onFlush(boolean didFlush);

  void onEvent(EventProtos.Message message);
}
