package rules

import conditions.Comparison
import conditions.EventCondition
import conditions.EvaluationResult
import conditions.EventType
import conditions.Rule
import conditions.SystemEventType
import events.ConditionOutcome
import events.SystemEvent

/**
 * A class which defines a [EventCondition] object. A System rule validate from system events which occurred in the app
 */
internal class SystemEventRule(
        override var value: SystemEventType,
        override var comparison: Comparison,
        override var rule: Rule,
        private val identifier: Int
) : EventCondition<SystemEventType> {
    /**
     * The constructor properties are var, so value, comparison and rule can change between
     * evaluations.
     */
    override val type: EventType
        get() = EventType.SYSTEM_EVENT

    override val extras: Map<String, String>
        get() = mapOf()

    override suspend fun evaluate(outcome: ConditionOutcome): EvaluationResult {
        // Any outcome that is not a SystemEvent yields false, but it still goes through
        // evaluationResult with the rule.
        val result = outcome is SystemEvent && outcome.systemEvent() == value
        return outcome.evaluationResult(result, rule.orDefault(defaultRule()))
    }

    fun defaultRule(): Rule = Rule.AND
}
