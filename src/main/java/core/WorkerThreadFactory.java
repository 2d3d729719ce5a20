/*
 * Daemon threads don't keep the JVM running; every thread gets the same name, so the names don't
 * tell them apart.
 */
package core;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the daemon worker threads that tracking work runs on.
 */
public class WorkerThreadFactory implements ThreadFactory {
  @Override
  public Thread newThread(final Runnable runnable) {
    final Thread thread = new Thread(runnable, "HeapWorker");
    thread.setDaemon(true);
    return thread;
  }
}
