/*
 * Listeners receive each event's data through a plain function callback.
 */
package defaultevents.tracker

import defaultevents.model.SystemEventData

/**
 * Tells its subscribers of each system event.
 */
interface SystemEventTracker {
    fun subscribe(listener: (SystemEventData) -> Unit)
}
