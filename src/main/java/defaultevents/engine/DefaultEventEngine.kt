/*
 * Evaluates every stored campaign against each incoming system event and queues the ones whose
 * conditions pass for banner display. Once subscribe registers the handler, each event is handled
 * in a coroutine on the IO dispatcher: it is recorded, all campaigns are loaded, and each
 * campaign's conditions run in order, each one receiving the previous result. An app launch clears
 * the dispatcher queue before evaluation and resets the dispatcher afterwards. Shown state and
 * last-shown time are read from the DAO under keys built from the campaign id.
 */
package defaultevents.engine

import app.banner.BannerDispatcher
import app.events.schema.CampaignEventDao
import defaultevents.evaluation.EvaluationDataFactory
import defaultevents.model.CampaignData
import defaultevents.model.SystemEventData
import conditions.EvaluationResult
import conditions.EventType
import conditions.SystemEventType as SystemEvent
import defaultevents.tracker.SystemEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import rules.OccurrenceRule
import utils.TimeUtils
import java.util.Calendar

internal class DefaultEventEngine(
    private val systemEventTracker: SystemEventTracker,
    private val evaluationDataFactory: EvaluationDataFactory,
    private val dao: CampaignEventDao,
    private val bannerDispatcher: BannerDispatcher,
    private val scope: CoroutineScope
) {

    fun subscribe() = systemEventTracker.subscribe(this::onSystemEventReceived)

    private fun onSystemEventReceived(eventData: SystemEventData) {
        scope.launch(Dispatchers.IO) {
            val fields = eventData.fields
            // Without a system event entry there is no event; the data is still recorded and evaluated
            val event = if (fields.containsKey("systemEvent") && fields["systemEvent"] is SystemEvent) {
                fields["systemEvent"] as SystemEvent
            } else {
                null
            }
            if (event == SystemEvent.APP_LAUNCH) {
                bannerDispatcher.clearQueue()
            }
            dao.recordEvent(eventData).first()
            val campaigns = dao.getAll().first()
            campaigns.forEach { campaign ->
                var evaluationResult: EvaluationResult? = null
                for (condition in campaign.conditions) {
                    val evaluateData = evaluationDataFactory.evaluate(
                        type = condition.type,
                        campaignId = campaign.id!!,
                        previousEvaluationResult = evaluationResult,
                        eventData = eventData
                    )
                    // A condition with no evaluation data sets the carried result back to null, so
                    // a campaign whose last condition lacks data is not queued.
                    if (evaluateData == null) {
                        evaluationResult = null
                        continue
                    }

                    // The reactivation check repeats for each condition that has data; a false
                    // result marks the campaign FAST_FAIL and ends its loop.
                    if (!checkReactivationForDefaultEvent(campaign)) {
                        evaluationResult = EvaluationResult.FAST_FAIL
                        break
                    }

                    evaluationResult = condition.evaluate(evaluateData)
                    if (evaluationResult == EvaluationResult.FAST_FAIL) {
                        break
                    }
                }
                addToQueue(evaluationResult, campaign)
            }
            if (event == SystemEvent.APP_LAUNCH) {
                bannerDispatcher.reset()
            }
        }
    }

    private suspend fun addToQueue(
        result: EvaluationResult?,
        campaign: CampaignData
    ) {
        // Only NEXT_TRUE queues the campaign; null, FAST_FAIL and any other result leave it out.
        if (result != null && result == EvaluationResult.NEXT_TRUE) bannerDispatcher.addToQueue(campaign)
    }

    /**
     * A never-shown campaign passes, and a shown one with reactivationTime 0 never passes again.
     * For example, with reactivationTime 60000, last shown at 100000 and now 170000, the elapsed
     * 70000 is at least 60000, so the state is reset and true returned. A missing last-shown time
     * counts as 0.
     */
    private suspend fun checkReactivationForDefaultEvent(campaign: CampaignData): Boolean {
        val isCampaignShownBefore =
            dao.getValue("CampaignShown:${campaign.id}").first()
        if (isCampaignShownBefore == null) return true
        val reactivationTime = campaign.reactivationTime
        if (reactivationTime == 0L) return false
        val lastShownTimeString =
            dao.getValue("CampaignLastShownTime:${campaign.id}")
                .first()
        val lastShownTime = lastShownTimeString?.let { it.toLong() } ?: 0L
        val currentTime = TimeUtils.millis(Calendar.getInstance())
        return if (currentTime - lastShownTime >= reactivationTime) {
            resetDefaultEvent(campaign)
            true
        } else false
    }

    /**
     * Clears the shown flag and one occurrence key per OCCURRENCE condition, built from the
     * campaign id followed by that rule's occurrenceCount.
     */
    private suspend fun resetDefaultEvent(campaign: CampaignData) {
        dao.resetValue("CampaignShown:${campaign.id}").first()
        campaign.conditions.filter { it.type == EventType.OCCURRENCE }.forEach {
            dao.resetValue("Occurrence:${campaign.id}" + (it as OccurrenceRule).occurrenceCount())
                .first()
        }
    }
}
