/*
 * Compares the event's time of day, read in the rule's time zone, with a configured HH:mm time,
 * mapping their order to GREATER or LOWER for the event's matches under the comparison,
 * GREATER_THAN by default. The zone's display name is also exposed in extras under timezone.
 * Non-time events give false, and every result passes through evaluationResult with
 * rule.orDefault(AND).
 */
package rules

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import conditions.Comparison
import conditions.ComparisonResult
import conditions.EventCondition
import conditions.EvaluationResult
import conditions.EventType
import conditions.Rule
import events.ConditionOutcome
import events.TimeEvent

/**
 * A class which defines a [EventCondition] object. A Time rule validate an event with time
 */
internal class TimeRule(
        override val value: String,
        override val comparison: Comparison,
        override val rule: Rule,
        private val identifier: Int,
        private var timeZone: TimeZone

) : EventCondition<String> {
    override val type: EventType
        get() = EventType.TIME

    override val extras: Map<String, String>
        get() = mapOf("timezone" to timeZone.displayName)

    override suspend fun evaluate(outcome: ConditionOutcome): EvaluationResult {
        val result = when (outcome) {
            is TimeEvent -> {
                val dateFormat = "HH:mm"
                // HH is the two-digit 24-hour field, so 21:05 parses but 9:05 or a 12-hour string
                // makes LocalTime.parse throw.
                val valueDate = LocalTime.parse(value, DateTimeFormatter.ofPattern(dateFormat))
                val outcomeDate = outcome.time(timeZone)

                // Only isAfter is checked, so equal times count as LOWER: with value 09:30, an
                // event at 10:15 is GREATER and one at 09:30 is LOWER.
                outcome.matches(
                        if (outcomeDate.isAfter(valueDate)) ComparisonResult.GREATER
                        else ComparisonResult.LOWER,
                        comparison.orDefault(defaultComparison())
                )
            }
            else -> false
        }

        return outcome.evaluationResult(result, rule.orDefault(defaultRule()))
    }

    fun defaultRule(): Rule = Rule.AND

    fun defaultComparison(): Comparison = Comparison.GREATER_THAN

    companion object
}
