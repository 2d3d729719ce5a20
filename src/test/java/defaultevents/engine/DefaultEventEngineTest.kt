/*
 * Runs DefaultEventEngine against in-test fakes. A SystemEventTracker keeps the engine's listener,
 * an EvaluationDataFactory gives fixed answers, a CampaignEventDao is backed by campaigns and
 * values, and a BannerDispatcher only logs. Every fake call lands in calls as a short label, so
 * each test asserts the exact sequence of engine actions for its events. send calls the captured
 * listener and then joins the children of job, the scope's parent, so the engine's launched work
 * is finished before the asserts.
 */
package defaultevents.engine

import app.banner.BannerDispatcher
import app.events.schema.CampaignEventDao
import conditions.Comparison
import conditions.EvaluationResult
import conditions.EventType
import conditions.Rule
import conditions.SystemEventType
import defaultevents.evaluation.EvaluationDataFactory
import defaultevents.model.CampaignData
import defaultevents.model.SystemEventData
import defaultevents.tracker.SystemEventTracker
import events.ConditionOutcome
import events.OccurrenceEvent
import events.SystemEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rules.OccurrenceRule
import rules.SystemEventRule

@RunWith(RobolectricTestRunner::class)
class DefaultEventEngineTest {
    private val calls = ArrayList<String>()
    private val values = HashMap<String, String>()
    private var listener: (SystemEventData) -> Unit = {}
    private val job = Job()

    /**
     * Each campaign needs APP_LAUNCH and an OccurrenceRule built with 2 and key 9. The fake
     * evaluator answers key 9 with 1 for "b" and 2 for any other campaign, so "b" is never queued.
     */
    private fun campaign(id: String, reactivation: Long = 0L) = CampaignData(id, listOf(
        SystemEventRule(SystemEventType.APP_LAUNCH, Comparison.UNSET, Rule.AND, 0),
        OccurrenceRule(2, Comparison.UNSET, Rule.AND, 9)), reactivation)

    /**
     * "shown" carries a reactivation time of 1000 ms.
     */
    private var campaigns = listOf(campaign("a"), campaign("b"), campaign("shown", 1000L))

    private val engine = DefaultEventEngine(
        object : SystemEventTracker {
            override fun subscribe(listener: (SystemEventData) -> Unit) {
                this@DefaultEventEngineTest.listener = listener
            }
        },
        object : EvaluationDataFactory {
            override suspend fun evaluate(type: EventType, campaignId: String,
                previousEvaluationResult: EvaluationResult?, eventData: SystemEventData
            ): ConditionOutcome? = when (type) {
                // A system-event check wraps the event's "systemEvent" field in a SystemEvent, and
                // an event without that field gives a null outcome.
                EventType.SYSTEM_EVENT -> (eventData.fields["systemEvent"] as? SystemEventType)?.let(::SystemEvent)
                else -> OccurrenceEvent(mapOf(9 to if (campaignId == "b") 1 else 2))
            }
        },
        object : CampaignEventDao {
            override fun recordEvent(eventData: SystemEventData): Flow<Unit> =
                flowOf(Unit).also { calls.add("record ${eventData.fields["systemEvent"]}") }
            // campaigns is read on every call, so a list assigned after subscribe is still seen.
            override fun getAll() = flowOf(campaigns)
            override fun getValue(key: String) = flowOf(values[key])
            // The key is removed and logged on the call, before anything collects the flow.
            override fun resetValue(key: String): Flow<Unit> = flowOf(Unit).also { values.remove(key); calls.add("reset $key") }
        },
        object : BannerDispatcher {
            override fun clearQueue() { calls.add("clear") }
            override fun addToQueue(campaign: CampaignData) { calls.add("queue ${campaign.id}") }
            override fun reset() { calls.add("reset") }
        },
        CoroutineScope(job))

    private fun send(event: SystemEventType) = runBlocking {
        listener(SystemEventData(mapOf("systemEvent" to event)))
        job.children.forEach { it.join() }
    }

    @Test
    fun queuesPassingCampaignsAndReadmitsShownOnesAfterTheirReactivationTime() {
        engine.subscribe()
        values["CampaignShown:shown"] = "true"
        values["CampaignLastShownTime:shown"] = System.currentTimeMillis().toString()
        send(SystemEventType.APP_LAUNCH)
        // "shown" was marked shown just now, well under its 1000 ms, so only "a" is queued between
        // the clear and reset calls.
        assertEquals(listOf("clear", "record APP_LAUNCH", "queue a", "reset"), calls)

        calls.clear()
        values["CampaignLastShownTime:shown"] = (System.currentTimeMillis() - 1000).toString()
        // With the last show 1000 ms back, APP_CLOSED resets CampaignShown:shown and
        // Occurrence:shown9, a key built from the campaign id and occurrence key 9. The next
        // launch then queues "shown" again. clear and reset bracket only the APP_LAUNCH handling.
        send(SystemEventType.APP_CLOSED)
        send(SystemEventType.APP_LAUNCH)
        assertEquals(listOf("record APP_CLOSED", "reset CampaignShown:shown",
            "reset Occurrence:shown9", "clear", "record APP_LAUNCH", "queue a", "queue shown", "reset"), calls)
    }

    @Test
    fun readmitsShownCampaignsWithAnyNumberOfOccurrenceConditionsAndEvaluatesEventsWithoutASystemEvent() {
        engine.subscribe()
        campaigns = listOf(
            CampaignData("none", listOf(SystemEventRule(SystemEventType.APP_CLOSED, Comparison.UNSET, Rule.AND, 0)), 1000L),
            CampaignData("two", listOf(OccurrenceRule(2, Comparison.UNSET, Rule.AND, 9),
                OccurrenceRule(0, Comparison.UNSET, Rule.AND, 8)), 1000L))
        for (id in listOf("none", "two")) {
            values["CampaignShown:$id"] = "true"
            // A last-shown time of 0 is far more than 1000 ms ago, so both campaigns are
            // readmitted at once.
            values["CampaignLastShownTime:$id"] = "0"
        }
        send(SystemEventType.APP_CLOSED)
        // "none" has no occurrence rules, so only its CampaignShown key is reset; "two" gets one
        // Occurrence reset per rule, for keys 9 and 8.
        assertEquals(listOf("record APP_CLOSED", "reset CampaignShown:none", "queue none", "reset CampaignShown:two",
            "reset Occurrence:two9", "reset Occurrence:two8", "queue two"), calls)

        calls.clear()
        runBlocking {
            listener(SystemEventData(mapOf("screen" to "home")))
            job.children.forEach { it.join() }
        }
        // An event without a systemEvent field is recorded as null. "two", which has no
        // system-event rule, is still queued, while "none", which needs APP_CLOSED, is not.
        assertEquals(listOf("record null", "queue two"), calls)
    }
}
