package defaultevents.model

/**
 * A system event's fields; "systemEvent" holds its type.
 */
data class SystemEventData(val fields: Map<String, Any>)
