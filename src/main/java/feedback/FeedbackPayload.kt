package feedback

/**
 * Feedback as it is submitted, or kept for a retry.
 */
data class FeedbackPayload(val content: String)
