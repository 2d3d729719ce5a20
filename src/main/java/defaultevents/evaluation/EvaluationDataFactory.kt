/*
 * Takes the condition type, the campaign id, the previous condition's result (which may be null)
 * and the event, and suspends while the outcome is built.
 */
package defaultevents.evaluation

import conditions.EvaluationResult
import conditions.EventType
import defaultevents.model.SystemEventData
import events.ConditionOutcome

/**
 * Gives the outcome that a campaign's condition of a type evaluates for an event, or null where
 * there is none.
 */
interface EvaluationDataFactory {
    suspend fun evaluate(
        type: EventType,
        campaignId: String,
        previousEvaluationResult: EvaluationResult?,
        eventData: SystemEventData
    ): ConditionOutcome?
}
