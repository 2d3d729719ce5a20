/*
 * add hands back a Flow of Unit for the caller to collect.
 */
package dao

import feedback.FeedbackPayload
import kotlinx.coroutines.flow.Flow

/**
 * Keeps feedback that could not be sent, for a later retry.
 */
interface UnsentFeedbackDao {
    fun add(payload: FeedbackPayload): Flow<Unit>
}
