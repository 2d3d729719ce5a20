/*
 * Delivery runs on the caller's thread over the registry's copy-on-write list, so a subscriber
 * added during delivery misses the current message.
 */
package core;

public final class MessagePublishers {
  private MessagePublishers() {}

  /**
   * Hands the message to every subscriber of its type, in the order they subscribed.
   */
  public static void publish(final MessagePublisher publisher, final BusMessage message) {
    for (final MessageSubscriber subscriber : MessageSubscribers.subscribersOf(message.getType())) {
      subscriber.onMessage(message);
    }
  }
}
