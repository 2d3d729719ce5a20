/*
 * ConditionOutcome.evaluationResult produces these from a condition's boolean result and its rule.
 */
package conditions

enum class EvaluationResult {
    /**
     * The condition holds; evaluation goes on to the next one.
     */
    NEXT_TRUE,

    /**
     * The condition does not hold, and no rule ends the evaluation.
     */
    NEXT_FALSE,

    /**
     * The campaign cannot pass; evaluation stops.
     */
    FAST_FAIL
}
