/*
 * Compares a version string from a VersionEvent with a configured version, both parsed into
 * Version objects, and lets the event's matches judge their order against the comparison, EQUAL by
 * default. The event type comes from the constructor instead of being fixed. Non-version events
 * yield false through evaluationResult with rule.orDefault(AND), whereas an empty configured value
 * or an invalid version returns FAST_FAIL directly, bypassing evaluationResult.
 */
package rules

import com.usabilla.sdk.ubform.Logger
import conditions.Comparison
import conditions.ComparisonResult
import conditions.EventCondition
import conditions.EvaluationResult
import conditions.EventType
import conditions.Rule
import errors.VersionError
import events.ConditionOutcome
import events.VersionEvent
import types.Version

internal class StringRule(
    override val value: String,
    override val comparison: Comparison,
    override val rule: Rule,
    private val identifier: Int,
    override val type: EventType
) : EventCondition<String> {

    private var note = ""

    override val extras: Map<String, String>
        get() = mapOf()

    override suspend fun evaluate(event: ConditionOutcome): EvaluationResult {
        var result = false

        when (event) {
            is VersionEvent -> {
                try {
                    // An empty value is rejected before parsing, so no Version is built from it.
                    if (value.isEmpty()) {
                        return EvaluationResult.FAST_FAIL
                    }

                    // The event's version is compared against the configured one
                    val valueVersion = Version(value)
                    val eventVersion = Version(event.version())
                    result = event.matches(
                        when {
                            valueVersion == eventVersion -> ComparisonResult.EQUAL
                            eventVersion.isGreaterThan(valueVersion) -> ComparisonResult.GREATER
                            else -> ComparisonResult.LOWER
                        },
                        comparison.orDefault(defaultComparison())
                    )
                } catch (e: VersionError.Invalid) {
                    // VersionError.Invalid from building or comparing either version is logged
                    // here and ends evaluation with FAST_FAIL.
                    Logger.logError(e.message!!)
                    return EvaluationResult.FAST_FAIL
                }
            }
        }

        return event.evaluationResult(result, rule.orDefault(defaultRule()))
    }

    fun defaultRule(): Rule = Rule.AND

    fun defaultComparison(): Comparison = Comparison.EQUAL
}
