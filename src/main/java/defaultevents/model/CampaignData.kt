/*
 * A campaign: a nullable id, an ordered list of conditions, and a reactivation time.
 */
package defaultevents.model

import conditions.EventCondition

data class CampaignData(
    val id: String?,
    val conditions: List<EventCondition<*>>,
    val reactivationTime: Long
)
