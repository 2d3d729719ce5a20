/*
 * Shared helpers for every kind of outcome. matches turns a comparison result into a boolean, and
 * evaluationResult turns that boolean and the condition's rule into what evaluation does next.
 */
package events

import conditions.Comparison
import conditions.ComparisonResult
import conditions.EvaluationResult
import conditions.Rule

/**
 * What an event gives a condition to evaluate; each kind carries the data of one condition type.
 */
abstract class ConditionOutcome {

    /**
     * Whether the comparison accepts the result.
     */
    fun matches(result: ComparisonResult, comparison: Comparison): Boolean = when (comparison) {
        Comparison.EQUAL -> result == ComparisonResult.EQUAL
        Comparison.GREATER_THAN -> result == ComparisonResult.GREATER
        // For example, GREATER with EQUAL_OR_GREATER_THAN is accepted, while UNSET below accepts
        // nothing.
        Comparison.EQUAL_OR_GREATER_THAN -> result != ComparisonResult.LOWER
        Comparison.UNSET -> false
    }

    /**
     * A true result goes on to the next condition; a false one under AND fails the campaign.
     */
    fun evaluationResult(result: Boolean, rule: Rule): EvaluationResult = when {
        result -> EvaluationResult.NEXT_TRUE
        // Only AND turns a false result into FAST_FAIL; under UNSET a false result becomes
        // NEXT_FALSE and evaluation carries on.
        rule == Rule.AND -> EvaluationResult.FAST_FAIL
        else -> EvaluationResult.NEXT_FALSE
    }
}
