/*
 * Pairs a message batch with a millisecond timestamp supplied by the creator; both are set once in
 * the constructor and only read afterwards.
 */
package app.tracking;

import com.heapanalytics.android.internal.EventProtos;

public class TimedBatch {

   private EventProtos.MessageBatch batch;

   private long timestampMillis;
   public TimedBatch(EventProtos.MessageBatch messageBatch, long millis) {
      this.batch = messageBatch;
      this.timestampMillis = millis;
   }

   public EventProtos.MessageBatch getBatch() {
      return batch;
   }

   public long getTimestampMillis() {
      return this.timestampMillis;
   }
}
