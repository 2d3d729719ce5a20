/*
 * Matches a FirstLaunchEvent when the event's first-launch answer equals the configured boolean,
 * so a false value targets launches that are not the first. Other events return false early, and
 * both paths report through evaluationResult with rule.orDefault(AND).
 */
package rules

import conditions.Comparison
import conditions.EventCondition
import conditions.EvaluationResult
import conditions.EventType
import conditions.Rule
import events.ConditionOutcome
import events.FirstLaunchEvent

/**
 * A class which defines a [EventCondition] object. A first launch rule validate that you're in first launch.
 */
internal class FirstLaunchRule(
        override val value: Boolean,
        override val comparison: Comparison,
        override val rule: Rule,
        private val identifier: Int
) : EventCondition<Boolean> {
    override val type: EventType
        get() = EventType.FIRST_LAUNCH

    override val extras: Map<String, String>
        get() = mapOf()

    override suspend fun evaluate(outcome: ConditionOutcome): EvaluationResult {
        if (outcome !is FirstLaunchEvent) {
            return outcome.evaluationResult(false, rule.orDefault(defaultRule()))
        }
        // The identifier, exposed through count(), is the argument passed to isFirstLaunch.
        val result = outcome.isFirstLaunch(count()) == value
        return outcome.evaluationResult(result, rule.orDefault(defaultRule()))
    }

    fun defaultRule(): Rule = Rule.AND

    fun count(): Int = identifier
}
