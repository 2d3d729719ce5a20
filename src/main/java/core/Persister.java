/*
 * persist stores one event message; close says whether to close immediately.
 */
package core;

import com.heapanalytics.android.internal.EventProtos;

public interface Persister {
  void close(boolean immediately);

  void persist(EventProtos.Message message);
}
