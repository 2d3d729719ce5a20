/*
 * Tests the global EventBus. Posts for an event with no subscriber wait in pendingEvents, and
 * subscribing replays the matching ones in order. Because the bus outlives each test, tearDown
 * unsubscribes both events the tests use and empties pendingEvents.
 */
package eventbus

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class EventBusTest {
    private val event = BusEvent("closed")

    private class Recorder : BusSubscriber {
        val received = ArrayList<Any?>()
        override fun <T> onReceived(event: BusEvent, payload: T) {
            received.add(payload)
        }
    }

    @After
    fun tearDown() {
        EventBus.unsubscribe(event)
        EventBus.unsubscribe(BusEvent("other"))
        EventBus.pendingEvents.clear()
    }

    @Test
    fun heldPostsReachTheOnlySubscriberInOrderAndAreHeldAgainAfterUnsubscribe() {
        EventBus.post(event, 1)
        EventBus.post(BusEvent("other"), "x")
        EventBus.post(event, 2)
        val first = Recorder()
        val second = Recorder()

        EventBus.subscribe(event, first)
        EventBus.subscribe(event, second)
        EventBus.post(event, 3)
        assertEquals(listOf<Any?>(1, 2, 3), first.received)
        // Held posts and the live post 3 all go to the first subscriber; the second subscriber to
        // the same event gets nothing.
        assertEquals(emptyList<Any?>(), second.received)
        // Replay removes only the matching entries; the post for "other" stays held.
        assertEquals(listOf(QueuedBusEvent(BusEvent("other"), "x")), EventBus.pendingEvents)

        EventBus.unsubscribe(event)
        EventBus.post(event, 4)
        // After unsubscribe a post is held again instead of reaching the old subscriber.
        assertEquals(listOf<Any?>(1, 2, 3), first.received)
        assertEquals(QueuedBusEvent(event, 4), EventBus.pendingEvents.last())
    }

    @Test
    fun aSubscriberMayPostAndSubscribeWhileHeldPostsAreReplayed() {
        EventBus.post(event, 1)
        EventBus.post(BusEvent("other"), "x")
        EventBus.post(event, 2)
        val other = Recorder()

        EventBus.subscribe(event, object : BusSubscriber {
            override fun <T> onReceived(event: BusEvent, payload: T) {
                // Posting and subscribing from inside the replay is allowed. "unheard" has no
                // subscriber, so each replayed payload is held again, while the new subscriber to
                // "other" receives its held "x" at once.
                EventBus.post(BusEvent("unheard"), payload)
                EventBus.subscribe(BusEvent("other"), other)
            }
        })
        assertEquals(listOf<Any?>("x"), other.received)
        assertEquals(listOf(QueuedBusEvent(BusEvent("unheard"), 1), QueuedBusEvent(BusEvent("unheard"), 2)),
            EventBus.pendingEvents)
    }
}
