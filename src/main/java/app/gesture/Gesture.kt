/*
 * Tracks one gesture's state for a subclass that reads MotionEvents in onHandle and drives the
 * state through begin, activate, end and fail. Every change goes through moveTo, which sets the
 * state and then calls onStateChange. Going back to UNDETERMINED on a new touch, or through
 * resetConfig, sets the state directly, so no listener hears of it. ACTION_CANCEL is handled here
 * rather than passed on, and onReset is where the subclass clears its own data whenever the
 * gesture starts over or is cancelled.
 */
package app.gesture

import android.view.MotionEvent

/**
 * A gesture recognised from a view's MotionEvents. It moves from UNDETERMINED through BEGAN to
 * ACTIVE and END, or to FAILED or CANCELLED; a new ACTION_DOWN after that starts it over.
 */
abstract class Gesture<T : Gesture<T>> {

    private var state = STATE_UNDETERMINED
    private var mustFail = false

    /**
     * Told of each change of state, with the gesture and its new state.
     */
    var onStateChange: (gesture: T, state: Int) -> Unit = { _, _ -> }

    fun getState(): Int = state

    /**
     * Hands a view's MotionEvent to the gesture.
     */
    fun handle(event: MotionEvent) {
        if (isFinished()) {
            if (event.actionMasked != MotionEvent.ACTION_DOWN) {
                return
            }
            reset()
        }
        if (event.actionMasked == MotionEvent.ACTION_CANCEL) {
            cancel()
        } else {
            onHandle(event, event)
        }
    }

    /**
     * Whether a gesture that is cancelled fails instead.
     */
    fun setMustFail(mustFail: Boolean) {
        this.mustFail = mustFail
    }

    fun begin() {
        if (state == STATE_UNDETERMINED) {
            moveTo(STATE_BEGAN)
        }
    }

    fun activate() {
        activate(true)
    }

    open fun activate(enabled: Boolean) {
        // BEGAN may be skipped, so an UNDETERMINED gesture goes straight to ACTIVE; false leaves
        // the state unchanged.
        if (enabled && (state == STATE_UNDETERMINED || state == STATE_BEGAN)) {
            moveTo(STATE_ACTIVE)
        }
    }

    fun end() {
        // An UNDETERMINED gesture cannot end directly; it must begin or activate first.
        if (state == STATE_BEGAN || state == STATE_ACTIVE) {
            moveTo(STATE_END)
        }
    }

    fun fail() {
        if (!isFinished()) {
            moveTo(STATE_FAILED)
        }
    }

    fun cancel() {
        if (!isFinished()) {
            // The subclass clears its data before the state changes, so listeners see the cleared
            // gesture.
            onCancel()
            moveTo(if (mustFail) STATE_FAILED else STATE_CANCELLED)
        }
    }

    open fun onCancel() {
        onReset()
    }

    /**
     * Puts the configuration back to its defaults; the gesture in progress starts over.
     */
    open fun resetConfig() {
        reset()
    }

    protected abstract fun onHandle(event: MotionEvent, sourceEvent: MotionEvent)

    protected abstract fun onReset()

    private fun reset() {
        state = STATE_UNDETERMINED
        onReset()
    }

    private fun isFinished() = state == STATE_END || state == STATE_FAILED || state == STATE_CANCELLED

    @Suppress("UNCHECKED_CAST")
    private fun moveTo(newState: Int) {
        state = newState
        // The cast holds because the type bound makes T the subclass itself.
        onStateChange(this as T, newState)
    }

    companion object {
        const val STATE_UNDETERMINED = 0
        const val STATE_FAILED = 1
        const val STATE_BEGAN = 2
        const val STATE_CANCELLED = 3
        const val STATE_ACTIVE = 4
        const val STATE_END = 5
    }
}
