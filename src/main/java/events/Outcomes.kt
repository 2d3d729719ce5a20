/*
 * Provides one ConditionOutcome subclass per condition kind, each wrapping what an event supplies
 * and answering the lookup its conditions need. Because isFirstLaunch compares launchCount <=
 * count, a fourth launch is not within the first three. With bucket 42, isTargeted holds for the
 * range 40 to 50, while bucket 50 falls outside it and a missing bucket never matches.
 */
package events

import conditions.SystemEventType
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.util.TimeZone

class CustomVariableEvent(private val variables: Map<String, String>) : ConditionOutcome() {
    fun variables(): Map<String, String> = variables
}

class DateEvent(private val date: LocalDate) : ConditionOutcome() {
    fun date(): LocalDate = date
}

/**
 * [launchCount] is the number of launches so far, this one included.
 */
class FirstLaunchEvent(private val launchCount: Int) : ConditionOutcome() {
    /**
     * Whether this launch is within the first [count] launches.
     */
    fun isFirstLaunch(count: Int): Boolean = launchCount <= count
}

/**
 * [occurrences] counts how often each event, by its identifier, has occurred.
 */
class OccurrenceEvent(private val occurrences: Map<Int, Int>) : ConditionOutcome() {
    /**
     * An identifier never seen counts as 0 occurrences.
     */
    fun occurrences(identifier: Int): Int = occurrences[identifier] ?: 0
}

class VersionEvent(private val version: String) : ConditionOutcome() {
    fun version(): String = version
}

class SystemEvent(private val systemEvent: SystemEventType) : ConditionOutcome() {
    fun systemEvent(): SystemEventType = systemEvent
}

/**
 * [buckets] holds this device's bucket for each targeting identifier.
 */
class TargetingEvent(private val buckets: Map<Int, Int>) : ConditionOutcome() {
    /**
     * Whether the device's bucket for [identifier] lies from [value] up to, not including,
     * [secondaryValue].
     */
    fun isTargeted(identifier: Int, value: Int, secondaryValue: Int): Boolean =
        buckets[identifier]?.let { it >= value && it < secondaryValue } ?: false
}

class TimeEvent(private val instant: Instant) : ConditionOutcome() {
    /**
     * The same instant gives different local times in different zones.
     */
    fun time(timeZone: TimeZone): LocalTime = instant.atZone(timeZone.toZoneId()).toLocalTime()
}
