/*
 * Every operation returns a Flow for the caller to collect; stored values are read and reset by
 * string key, and a read may emit null.
 */
package app.events.schema

import defaultevents.model.CampaignData
import defaultevents.model.SystemEventData
import kotlinx.coroutines.flow.Flow

/**
 * The campaigns, the events recorded for them, and their stored values.
 */
interface CampaignEventDao {
    fun recordEvent(eventData: SystemEventData): Flow<Unit>

    fun getAll(): Flow<List<CampaignData>>

    fun getValue(key: String): Flow<String?>

    fun resetValue(key: String): Flow<Unit>
}
