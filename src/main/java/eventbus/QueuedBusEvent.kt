/*
 * Pairs a posted event with its payload while no subscriber exists.
 */
package eventbus

data class QueuedBusEvent<T>(
    val event: BusEvent,
    val payload: T
)
