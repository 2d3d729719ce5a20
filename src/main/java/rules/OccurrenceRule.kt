/*
 * Compares how often an event occurred with a configured threshold: the count comes from the
 * OccurrenceEvent, is ranked against value and is checked by matches under the comparison,
 * EQUAL_OR_GREATER_THAN by default. Other events return false before any counting, and the outcome
 * is reported with rule.orDefault(AND).
 */
package rules

import conditions.Comparison
import conditions.ComparisonResult
import conditions.EventCondition
import conditions.EvaluationResult
import conditions.EventType
import conditions.Rule
import events.ConditionOutcome
import events.OccurrenceEvent

/**
 * A class which defines a [EventCondition] object. A trigger rule validate with the occurrence count of an event
 */
internal class OccurrenceRule(
        override val value: Int,
        override val comparison: Comparison,
        override val rule: Rule,
        private val identifier: Int
) : EventCondition<Int> {
    override val type: EventType
        get() = EventType.OCCURRENCE

    override val extras: Map<String, String>
        get() = mapOf()

    override suspend fun evaluate(outcome: ConditionOutcome): EvaluationResult {
        if (outcome !is OccurrenceEvent) {
            return outcome.evaluationResult(false, rule.orDefault(defaultRule()))
        }
        // The identifier, through occurrenceCount(), is what is passed to occurrences; the
        // returned number is then ranked.
        val occurrenceCount = outcome.occurrences(occurrenceCount())
        val result = outcome.matches(
                when {
                    occurrenceCount == value -> ComparisonResult.EQUAL
                    // With value 3, a count of 5 gives GREATER, 3 gives EQUAL and 2 gives LOWER.
                    occurrenceCount > value -> ComparisonResult.GREATER
                    else -> ComparisonResult.LOWER
                },
                comparison.orDefault(defaultComparison())
        )
        return outcome.evaluationResult(result, rule.orDefault(defaultRule()))
    }

    fun defaultRule(): Rule = Rule.AND

    fun defaultComparison(): Comparison = Comparison.EQUAL_OR_GREATER_THAN

    fun occurrenceCount(): Int = identifier
}
