package eventbus

/**
 * Names an event on the [EventBus]; subscribers and held posts are keyed by it.
 */
data class BusEvent(val name: String)
