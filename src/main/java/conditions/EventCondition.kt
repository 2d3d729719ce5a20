/*
 * evaluate suspends and returns whether the outcome satisfies this condition and whether
 * evaluation continues; type says which kind of outcome applies.
 */
package conditions

import events.ConditionOutcome

/**
 * A campaign condition: a value to compare an event outcome with, how to compare it, and the rule
 * that joins it to the next condition.
 */
interface EventCondition<T> {
    val value: T
    val comparison: Comparison
    val rule: Rule
    val type: EventType
    val extras: Map<String, String>

    suspend fun evaluate(outcome: ConditionOutcome): EvaluationResult
}
