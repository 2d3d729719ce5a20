// Stand-in for the tracking host's event store, which is not published: PeriodicEventUploader
// reads the pending messages with g() and removes a sent batch with d(). The app hands it in.
package com.heapanalytics.android.internal;

import app.tracking.TimedBatch;
import core.StorageException;

public interface j_2 {
  TimedBatch g() throws StorageException;

  void d(TimedBatch batch);
}
