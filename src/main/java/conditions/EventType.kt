/*
 * Names the condition kinds that EvaluationDataFactory is asked to build outcomes for.
 */
package conditions

enum class EventType {
    CUSTOM_VARIABLE,
    DATE,
    FIRST_LAUNCH,
    OCCURRENCE,
    SYSTEM_EVENT,
    TARGETING,
    TIME,
    VERSION
}
