/*
 * Compares the date carried by a DateEvent with a configured date string, turning their order into
 * a ComparisonResult that the event's matches checks against the comparison, EQUAL by default.
 * Non-date events give false, and either way the boolean is combined with rule.orDefault(AND)
 * through evaluationResult.
 */
package rules

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import conditions.Comparison
import conditions.ComparisonResult
import conditions.EventCondition
import conditions.EvaluationResult
import conditions.EventType
import conditions.Rule
import events.ConditionOutcome
import events.DateEvent

/**
 * A class which defines a [EventCondition] object. A date rule validate an event and the associated dates
 */
internal class DateRule(
        override val value: String,
        override val comparison: Comparison,
        override val rule: Rule,
        private val identifier: Int
) : EventCondition<String> {
    override val type: EventType
        get() = EventType.DATE

    override val extras: Map<String, String>
        get() = mapOf()

    override suspend fun evaluate(outcome: ConditionOutcome): EvaluationResult {
        var result = false
        when (outcome) {
            is DateEvent -> {
                val dateFormat = "dd/MM/yyyy"
                // The value is parsed on every call with the dd/MM/yyyy pattern; a value in any
                // other shape makes LocalDate.parse throw, and nothing here catches it.
                val valueDate = LocalDate.parse(value, DateTimeFormatter.ofPattern(dateFormat))
                val outcomeDate = outcome.date()
                result = outcome.matches(
                        when {
                            valueDate.isEqual(outcomeDate) -> ComparisonResult.EQUAL
                            // The result describes the event date relative to the configured one,
                            // so a configured date later than the event's means the event is
                            // LOWER.
                            valueDate.isAfter(outcomeDate) -> ComparisonResult.LOWER
                            else -> ComparisonResult.GREATER
                        },
                        comparison.orDefault(defaultComparison())
                )
            }
        }
        return outcome.evaluationResult(result, rule.orDefault(defaultRule()))
    }

    fun defaultRule(): Rule = Rule.AND

    fun defaultComparison(): Comparison = Comparison.EQUAL
}
