/*
 * Sends stored events in batches on a fixed 15-second cycle, on the thread of the given Handler.
 * start() sets the running flag and posts uploadTask after one interval. Each run reads a batch
 * from the event store, sends it if it holds messages, and reposts itself while running is true.
 * shutdown() clears the flag, removes any pending run and quits the handler's looper.
 */
package app.tracking;

import android.os.Handler;
import android.util.Log;

import com.google.protobuf.Empty;
import com.heapanalytics.android.internal.EventProtos;

import core.Dispatcher;
import core.LooperUtils;
import core.Request;
import core.RequestSender;
import core.StorageException;

import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class PeriodicEventUploader implements Dispatcher {

  private static final long DEFAULT_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(15);

  private final com.heapanalytics.android.internal.j_2 eventStore;
  private final Handler handler;
  private final AtomicBoolean running = new AtomicBoolean(false);
  private volatile long intervalMillis = DEFAULT_INTERVAL_MILLIS;
  private final RequestSender sender;
  private final Runnable uploadTask = new Runnable() {
    @Override
    public void run() {
      final TimedBatch batch;
      try {
        // A read failure skips only this run: the error is logged and the task is reposted, so a
        // storage error does not end the cycle while running is set.
        batch = eventStore.g();
      } catch (StorageException exception) {
        Log.e("HeapHandlerNetDispatch", "Error reading events: " + exception);
        // End the current run; the next one is still scheduled.
        if (running.get()) {
          handler.postDelayed(this, intervalMillis);
        }
        return;
      }

      if (batch.getBatch().getMessagesCount() > 0) {
        final Request<EventProtos.MessageBatch, Empty> request = new Request<>(
            batch.getBatch(),
            new Request.Callback<Empty>() {
              @Override
              public void onResponse(
                final int responseCode,
                final URL url,
                final Empty response,
                final Exception exception) {
                // Only a 2xx response passes the batch to eventStore.d(). A non-2xx status or an
                // exception is only logged, with separate messages for the two cases.
                if (responseCode >= 200 && responseCode < 300) {
                  Log.d(
                      "HeapHandlerNetDispatch",
                      "Successfully sent a batch. Received "
                          + Integer.toString(responseCode)
                          + " response from "
                          + url);
                  eventStore.d(batch);
                } else if (exception == null) {
                  Log.w(
                      "Heap",
                      "Received "
                          + Integer.toString(responseCode)
                          + " response from "
                          + url);
                } else {
                  Log.w(
                      "Heap",
                      "Batch request failed due to following exception: ",
                      exception);
                }
              }
        });
        sender.send(request);
      }

      // Schedule next iteration.
      if (running.get()) {
        handler.postDelayed(this, intervalMillis);
      }
    }
  };

  public PeriodicEventUploader(
      Handler handler,
      com.heapanalytics.android.internal.j_2 eventStore,
      RequestSender sender) {
    this.handler = handler;
    this.eventStore = eventStore;
    this.sender = sender;
  }

  @Override
  public void shutdown() {
    running.set(false);
    handler.removeCallbacks(uploadTask);
    LooperUtils.quit(handler.getLooper());
  }

  @Override
  public void start() {
    running.set(true);
    handler.postDelayed(uploadTask, intervalMillis);
  }
}
