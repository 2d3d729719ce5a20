/*
 * Delegates targeting entirely to the TargetingEvent: evaluate passes the identifier, the
 * configured value and the secondary value to isTargeted and uses its boolean. Any other event
 * gives false, and the result is reported with rule.orDefault(AND).
 */
package rules

import conditions.Comparison
import conditions.EventCondition
import conditions.EvaluationResult
import conditions.EventType
import conditions.Rule
import events.ConditionOutcome
import events.TargetingEvent

/**
 * A class which defines a [EventCondition] object. A targeting rule validates a targeting event.
 */
internal class TargetingRule(
        override val value: Int,
        override val comparison: Comparison,
        override val rule: Rule,
        private val identifier: Int,
        private var secondaryValue: Int
) : EventCondition<Int> {
    override val type: EventType
        get() = EventType.TARGETING

    override val extras: Map<String, String>
        get() = mapOf()

    override suspend fun evaluate(outcome: ConditionOutcome): EvaluationResult {
        val result = when (outcome) {
            is TargetingEvent -> {
                // Argument order matters: the identifier (through occurrenceCount()) comes first,
                // value second and secondaryValue third.
                outcome.isTargeted(occurrenceCount(), value, secondaryValue())
            }
            else -> false
        }
        return outcome.evaluationResult(result, rule.orDefault(defaultRule()))
    }

    fun defaultRule(): Rule = Rule.AND

    fun secondaryValue(): Int = secondaryValue

    fun occurrenceCount(): Int = identifier
}
