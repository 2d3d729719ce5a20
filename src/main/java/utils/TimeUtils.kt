/*
 * Reads a calendar's instant as epoch milliseconds.
 */
package utils

import java.util.Calendar

object TimeUtils {
    fun millis(calendar: Calendar): Long = calendar.timeInMillis
}
