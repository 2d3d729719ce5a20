/*
 * subscribe returns the subscriber for chaining; onMessage receives each delivered message.
 */
package core;

public interface MessageSubscriber {
  MessageSubscriber subscribe(BusMessage.Type type);

  void onMessage(BusMessage message);
}
