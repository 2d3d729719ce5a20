package core

/**
 * What a rule is evaluated against: an event, by name.
 */
data class Event(val name: String)
