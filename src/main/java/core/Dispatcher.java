/*
 * A component whose only lifecycle calls are start and shutdown.
 */
package core;

public interface Dispatcher {
  void start();

  void shutdown();
}
