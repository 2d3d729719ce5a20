package eventbus

/**
 * Each event has at most one subscriber, and posts made while no subscriber exists are held in
 * arrival order.
 */
object EventBus {
    val subscribers = LinkedHashMap<BusEvent, BusSubscriber>()
    val pendingEvents = ArrayList<QueuedBusEvent<*>>()

    fun <T> post(
        event: BusEvent,
        payload: T
    ) {
        // With no subscriber registered, the payload is queued until subscribe is called for this
        // event.
        subscribers[event]?.onReceived(event, payload) ?: pendingEvents.add(
            QueuedBusEvent(
                event,
                payload
            )
        )
    }

    fun subscribe(
        event: BusEvent,
        subscriber: BusSubscriber
    ) {
        if (!subscribers.containsKey(event)) {
            // Register before replay, so that post delivers instead of queuing again. A copy is
            // replayed, so a subscriber may post or subscribe meanwhile.
            subscribers[event] = subscriber
            pendingEvents.toList().forEach {
                if (it.event == event) {
                    post(it.event, it.payload)
                }
            }
            pendingEvents.removeAll { it.event == event }
        }
    }

    fun unsubscribe(event: BusEvent) {
        subscribers.remove(event)
    }
}
