/*
 * Drives a MultiTapGesture with synthetic touch events and records every state it reports. It
 * checks the state sequences for a single tap, a timely and a late double tap, a long press,
 * movement limits, and a missing second pointer. Time passes only when idle advances Robolectric's
 * main looper, which is how the tests put delays between events.
 */
package app.gesture

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiTapGestureTest {
    private val states = ArrayList<Int>()

    /**
     * Every gesture built here reports into the same list, so a test clears it before its second
     * scenario.
     */
    private fun gesture() = MultiTapGesture().apply { onStateChange = { _, state -> states.add(state) } }

    private fun MultiTapGesture.send(action: Int, x: Float = 10f, y: Float = 10f) {
        val now = SystemClock.uptimeMillis()
        // Each event carries the current uptime as both its down time and event time, at 10,10
        // unless given.
        handle(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun MultiTapGesture.tap() {
        send(MotionEvent.ACTION_DOWN)
        send(MotionEvent.ACTION_UP)
    }

    /**
     * Advances the paused main looper's clock and runs whatever it has scheduled within that span.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private val began = Gesture.STATE_BEGAN
    private val active = Gesture.STATE_ACTIVE
    private val end = Gesture.STATE_END
    private val failed = Gesture.STATE_FAILED

    @Test
    fun singleTapActivatesADefaultGesture() {
        gesture().tap()
        assertEquals(listOf(began, active, end), states)
    }

    @Test
    fun doubleTapActivatesInTimeAndFailsWhenLate() {
        val gesture = gesture().setRequiredTaps(2)
        gesture.tap()
        // 100ms between taps is soon enough to activate.
        idle(100)
        gesture.tap()
        assertEquals(listOf(began, active, end), states)

        states.clear()
        gesture.tap()
        idle(250)
        // 250ms is too late, so the allowed gap lies between 100 and 250ms.
        gesture.tap()
        // The late tap starts a new gesture.
        assertEquals(listOf(began, failed, began), states)
    }

    @Test
    fun longPressFails() {
        val gesture = gesture()
        gesture.send(MotionEvent.ACTION_DOWN)
        // Holding the pointer down 600ms fails a default single tap.
        idle(600)
        gesture.send(MotionEvent.ACTION_UP)
        assertEquals(listOf(began, failed), states)
    }

    @Test
    fun movingPastTheSlopOrMaximumDistanceFails() {
        val slop = gesture().setSlopX(5f)
        slop.send(MotionEvent.ACTION_DOWN)
        // With slop 5, a move to 14 (4 from the start at 10) is allowed, and a move to 16 (6 away)
        // fails.
        slop.send(MotionEvent.ACTION_MOVE, x = 14f)
        slop.send(MotionEvent.ACTION_MOVE, x = 16f)
        assertEquals(listOf(began, failed), states)

        states.clear()
        val distance = gesture().setMaxDistance(9f)
        distance.send(MotionEvent.ACTION_DOWN)
        // The offset (6, 8) from 10,10 is 10 away, past the maximum of 9.
        distance.send(MotionEvent.ACTION_MOVE, x = 16f, y = 18f)
        assertEquals(listOf(began, failed), states)
    }

    @Test
    fun twoRequiredPointersAreNotMetByOne() {
        val gesture = gesture().setRequiredPointers(2)
        gesture.tap()
        // After a single-pointer tap and 250ms, the gesture fails rather than activating.
        idle(250)
        assertEquals(listOf(began, failed), states)
    }
}
