/*
 * Computes a gesture's x or y from a MotionEvent; both axes share one routine that takes the axis
 * as a function of pointer index.
 */
package app.gesture

import android.view.MotionEvent

/**
 * A gesture's pointer position: one pointer's, or the average of those that are down.
 */
object PointerCoordinates {

    fun getX(event: MotionEvent, averageTouches: Boolean): Float =
        average(event, averageTouches) { event.getX(it) }

    fun getY(event: MotionEvent, averageTouches: Boolean): Float =
        average(event, averageTouches) { event.getY(it) }

    /**
     * A pointer that is going up no longer counts as down.
     */
    private fun average(event: MotionEvent, averageTouches: Boolean, coordinate: (Int) -> Float): Float {
        val liftedIndex = when (event.actionMasked) {
            MotionEvent.ACTION_POINTER_UP -> event.actionIndex
            else -> -1
        }
        if (!averageTouches) {
            // Uses pointer 0 unless it is the one lifting and another remains, in which case
            // pointer 1 is used.
            return coordinate(if (liftedIndex == 0 && event.pointerCount > 1) 1 else 0)
        }
        var sum = 0f
        var count = 0
        // For example, x values of 10, 20 and 60 with index 1 lifting give (10 + 60) / 2 = 35.
        for (index in 0 until event.pointerCount) {
            if (index != liftedIndex) {
                sum += coordinate(index)
                count++
            }
        }
        // When every pointer is excluded, pointer 0 is read instead of dividing by zero.
        return if (count == 0) coordinate(0) else sum / count
    }
}
