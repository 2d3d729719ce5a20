/*
 * The payload type is chosen per call, so one subscriber can receive payloads of any type.
 */
package eventbus

/**
 * Receives the payloads posted for the event it subscribed to.
 */
interface BusSubscriber {
    fun <T> onReceived(
        event: BusEvent,
        payload: T
    )
}
