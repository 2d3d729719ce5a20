package app.gesture

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Succeeds when tapCount reaches requiredTaps and at least requiredPointers pointers were down at
 * once; fails when movement exceeds a limit, a press outlasts longPressTimeout, or the next tap
 * misses tapTimeout.
 */
class MultiTapGesture : Gesture<MultiTapGesture>() {

    private var handler: Handler? = null

    /**
     * Number of taps so far.
     */
    private var tapCount = 0

    private var offsetX = 0f
    private var offsetY = 0f
    private var downX = 0f
    private var downY = 0f
    private var currentX = 0f
    private var currentY = 0f

    // Constraint-related properties
    private var slopX: Float = Float.MIN_VALUE
    /**
     * Float.MIN_VALUE, the smallest positive float, marks a limit as disabled; exceedsSlop
     * compares against it exactly.
     */
    private var slopY: Float = Float.MIN_VALUE
    /**
     * Kept squared so no square root is needed; setMaxDistance(10f) stores 100f.
     */
    private var maxDistanceSquared: Float = Float.MIN_VALUE
    private var longPressTimeout: Long = 500
    private var tapTimeout: Long = 200

    private var requiredTaps: Int = 1
    private var requiredPointers: Int = 1
    private var maxPointers: Int = 1

    init {
        setMustFail(true)
    }

    /**
     * Shared by the tap and long-press timers; each scheduler clears pending callbacks first, so
     * at most one is queued.
     */
    private val timeoutRunnable = Runnable {
        fail()
    }

    private fun handleTapUp() {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        } else {
            // Removes the long-press timer posted on the down, so a quick release is not failed
            // later.
            handler!!.removeCallbacksAndMessages(null)
        }
        tapCount++
        if (tapCount == requiredTaps && maxPointers >= requiredPointers) {
            activate()
        } else {
            // Set up the next timeout.
            handler!!.postDelayed(timeoutRunnable, tapTimeout)
        }
    }

    /**
     * Whether the pointer moved farther than the configured limits allow.
     */
    private fun exceedsSlop(): Boolean {
        // offsetX carries movement from before the last pointer change, so dx is total
        // displacement: 5 px, a second pointer lands, then 3 px gives 8.
        val dx = currentX - downX + offsetX
        if (slopX != Float.MIN_VALUE && abs(dx) > slopX) {
            return true
        }
        val dy = currentY - downY + offsetY
        if (slopY != Float.MIN_VALUE && abs(dy) > slopY) {
            return true
        }
        // Combines both axes: dx 6 and dy 8 give 100, which exceeds setMaxDistance(9f) (81).
        if (maxDistanceSquared != Float.MIN_VALUE &&
            dx * dx + dy * dy > maxDistanceSquared
        ) {
            return true
        }
        return false
    }

    private fun scheduleLongPress() {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        } else {
            handler!!.removeCallbacksAndMessages(null)
        }
        handler!!.postDelayed(timeoutRunnable, longPressTimeout)
    }

    // Mark: Setters

    /**
     * Set the time, in milliseconds (1/1000 of a second), to determine how
     * long to wait for the second or further tap.
     * [200] ms by default.
     */
    fun setTapTimeout(timeout: Long): MultiTapGesture {
        tapTimeout = timeout
        return this
    }

    /**
     * Sets the maximum distance the pointer is allowed to move,
     * in pixels, before the gesture fails.
     * [Float.MIN_VALUE] by default.
     */
    fun setMaxDistance(distance: Float): MultiTapGesture {
        maxDistanceSquared = distance * distance
        return this
    }

    /**
     * Sets the time, in milliseconds (1/1000 of a second), the user has to hold the pointer down
     * in order to fail the gesture.
     * [500] ms by default.
     */
    fun setLongPressTimeout(timeout: Long): MultiTapGesture {
        longPressTimeout = timeout
        return this
    }

    /**
     * Set the maximum distance on the X axis the pointer is allowed to move
     * before the gesture fails.
     * [Float.MIN_VALUE] by default, meaning it is disabled.
     * @param slop distance in pixels
     */
    fun setSlopX(slop: Float): MultiTapGesture {
        slopX = slop
        return this
    }

    /**
     * Set the maximum distance on the Y axis the pointer is allowed to move
     * before the gesture fails.
     * [Float.MIN_VALUE] by default, meaning it is disabled.
     * @param slop distance in pixels
     */
    fun setSlopY(slop: Float): MultiTapGesture {
        slopY = slop
        return this
    }

    /**
     * How many pointers need to be active for the gesture to succeed.
     * 1 by default.
     */
    fun setRequiredPointers(pointers: Int): MultiTapGesture {
        requiredPointers = pointers
        return this
    }

    /**
     * How many times the gesture needs to be tapped for it to succeed.
     * 1 by default (i.e. single tap).
     */
    fun setRequiredTaps(taps: Int): MultiTapGesture {
        requiredTaps = taps
        return this
    }

    // Mark: Overrides

    override fun onCancel() {
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Tracks the pointer movement and counts taps, failing once a limit is exceeded.
     */
    protected override fun onHandle(event: MotionEvent, sourceEvent: MotionEvent) {
        val state = getState()
        val action = sourceEvent.actionMasked
        if (state == STATE_UNDETERMINED) {
            offsetX = 0f
            offsetY = 0f
            downX = PointerCoordinates.getX(sourceEvent, true)
            downY = PointerCoordinates.getY(sourceEvent, true)
        }

        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            // The tracked position can jump when pointers are added or lifted, so movement so far
            // moves into the offset and the down point is rebased, keeping dx continuous.
            offsetX += currentX - downX
            offsetY += currentY - downY
            currentX = PointerCoordinates.getX(sourceEvent, true)
            currentY = PointerCoordinates.getY(sourceEvent, true)
            downX = currentX
            downY = currentY
        } else {
            currentX = PointerCoordinates.getX(sourceEvent, true)
            currentY = PointerCoordinates.getY(sourceEvent, true)
        }

        // Only grows within a gesture; onReset sets it to 0 and the first event raises it to the
        // pointer count.
        if (maxPointers < sourceEvent.pointerCount) {
            maxPointers = sourceEvent.pointerCount
        }

        if (exceedsSlop()) {
            fail()
        } else {

            when (state) {

                STATE_UNDETERMINED -> {
                    // Any event while undetermined starts the long-press timer; only ACTION_DOWN
                    // begins.
                    if (action == MotionEvent.ACTION_DOWN) {
                        begin()
                    }
                    scheduleLongPress()
                }

                STATE_BEGAN -> {
                    when (action) {
                        MotionEvent.ACTION_UP -> handleTapUp()
                        // A new down replaces the pending tap timeout with the long-press timer.
                        MotionEvent.ACTION_DOWN -> scheduleLongPress()
                    }
                }
            }
        }
    }

    protected override fun onReset() {
        tapCount = 0
        maxPointers = 0
        handler?.removeCallbacksAndMessages(null)
    }

    override fun activate(enabled: Boolean) {
        super.activate(enabled)
        // Ends right after activating, so a successful tap has no ongoing active phase.
        end()
    }

    /**
     * tapCount and maxPointers are per-gesture and are cleared in onReset, not here.
     */
    override fun resetConfig() {
        super.resetConfig()
        slopX = Float.MIN_VALUE
        slopY = Float.MIN_VALUE
        maxDistanceSquared = Float.MIN_VALUE
        longPressTimeout = 500L
        tapTimeout = 200L
        requiredTaps = 1
        requiredPointers = 1
    }

    companion object {
        private const val STATE_UNDETERMINED = 0
        private const val STATE_BEGAN = 2
    }
}
