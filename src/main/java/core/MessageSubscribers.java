/*
 * Keeps a list of subscribers per message type in one static map that lasts for the process, and
 * nothing here removes a registration. Lists are created on first lookup, so asking for a type
 * with no subscribers yields an empty list. MessagePublishers iterates these lists outside the
 * lock.
 */
package core;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one registry of the tracking bus: the subscribers of each message type.
 */
public final class MessageSubscribers {
  /**
   * EnumMap is not thread-safe, so every access goes through the synchronized methods.
   */
  private static final Map<BusMessage.Type, List<MessageSubscriber>> subscribers =
      new EnumMap<>(BusMessage.Type.class);

  private MessageSubscribers() {}

  /**
   * Registers the subscriber for the type; a subscriber already registered for it is not added
   * again. Returns the subscriber, so calls can be chained.
   */
  public static synchronized MessageSubscriber subscribe(
      final MessageSubscriber subscriber, final BusMessage.Type type) {
    final List<MessageSubscriber> list = subscribersOf(type);
    if (!list.contains(subscriber)) {
      list.add(subscriber);
    }
    return subscriber;
  }

  static synchronized List<MessageSubscriber> subscribersOf(final BusMessage.Type type) {
    List<MessageSubscriber> list = subscribers.get(type);
    if (list == null) {
      list = new CopyOnWriteArrayList<>();
      subscribers.put(type, list);
    }
    return list;
  }
}
