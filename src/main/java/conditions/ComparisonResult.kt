/*
 * ConditionOutcome.matches tests a comparison against one of these results.
 */
package conditions

/**
 * Where an event's value stands against a condition's value.
 */
enum class ComparisonResult {
    EQUAL,
    GREATER,
    LOWER
}
