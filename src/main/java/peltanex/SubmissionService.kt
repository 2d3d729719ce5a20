/*
 * Single-method contract for sending a feedback payload, with its results delivered as flows.
 */
package peltanex

import feedback.FeedbackPayload
import kotlinx.coroutines.flow.Flow

/**
 * Submits feedback: the flow gives the flows of the submission's requests.
 */
interface SubmissionService {
    fun submit(payload: FeedbackPayload): Flow<List<Flow<Unit>>>
}
