/*
 * Publishes one bus message; MessagePublishers holds the shared delivery loop.
 */
package core;

public interface MessagePublisher {
  void publish(BusMessage message);
}
