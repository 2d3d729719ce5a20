/*
 * Checks a custom-variable event against one configured key/value pair and reports the outcome
 * through the event's evaluationResult, combined with rule.orDefault(AND); any other event type
 * gives false.
 */
package rules

import conditions.Comparison
import conditions.EventCondition
import conditions.EvaluationResult
import conditions.EventType
import conditions.Rule
import events.ConditionOutcome
import events.CustomVariableEvent
import types.CustomVariable

internal class CustomVariableRule(
    override val value: CustomVariable,
    override val comparison: Comparison,
    override val rule: Rule,
    private val identifier: Int
) : EventCondition<CustomVariable> {

    override val type: EventType
        get() = EventType.CUSTOM_VARIABLE

    override val extras: Map<String, String>
        get() = mapOf("key" to value.key())

    override suspend fun evaluate(event: ConditionOutcome): EvaluationResult {
        var result = false

        when (event) {
            is CustomVariableEvent -> {
                val data = event.variables()
                // containsKey stops a missing key from matching by map lookup alone; e.g.
                // variables {plan=pro} with key plan and value pro give true, while value free or
                // an absent key give false.
                result =
                    data.containsKey(value.key()) && data[value.key()] == value.value()
            }
        }

        return event.evaluationResult(result, rule.orDefault(defaultRule()))
    }

    fun defaultRule(): Rule = Rule.AND
}
