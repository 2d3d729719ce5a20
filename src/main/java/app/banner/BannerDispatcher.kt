/*
 * Declares three operations: emptying the queue, enqueueing one campaign, and resetting the
 * dispatcher.
 */
package app.banner

import defaultevents.model.CampaignData

/**
 * The queue of campaigns whose banners are to be shown.
 */
interface BannerDispatcher {
    fun clearQueue()

    fun addToQueue(campaign: CampaignData)

    fun reset()
}
