/*
 * Checks that each rule condition evaluates only its own kind of outcome. A rule returns NEXT_TRUE
 * on a match and FAST_FAIL on a miss or on an outcome of another kind. check runs those three
 * evaluations inside runBlocking, and the other tests pin default comparisons, version parsing and
 * time zones.
 */
package rules

import conditions.Comparison
import conditions.EvaluationResult.FAST_FAIL
import conditions.EvaluationResult.NEXT_TRUE
import conditions.EventCondition
import conditions.EventType
import conditions.Rule
import conditions.SystemEventType
import events.ConditionOutcome
import events.CustomVariableEvent
import events.DateEvent
import events.FirstLaunchEvent
import events.OccurrenceEvent
import events.SystemEvent
import events.TargetingEvent
import events.TimeEvent
import events.VersionEvent
import java.time.Instant
import java.time.LocalDate
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import types.CustomVariable

@RunWith(RobolectricTestRunner::class)
class ConditionsTest {
    /**
     * The default other-kind outcome; the version rule test passes a SystemEvent instead, since a
     * VersionEvent is its own kind.
     */
    private val other = VersionEvent("1.0")
    private val unset = Comparison.UNSET

    /** Asserts NEXT_TRUE for [match], FAST_FAIL for [miss] and for an outcome of another kind. */
    private fun check(condition: EventCondition<*>, match: ConditionOutcome, miss: ConditionOutcome,
                      otherKind: ConditionOutcome = other) = runBlocking {
        assertEquals(NEXT_TRUE, condition.evaluate(match))
        assertEquals(FAST_FAIL, condition.evaluate(miss))
        assertEquals(FAST_FAIL, condition.evaluate(otherKind))
    }

    @Test
    fun eachConditionEvaluatesItsOwnKindOfOutcome() {
        check(CustomVariableRule(CustomVariable("plan", "pro"), unset, Rule.UNSET, 0),
            CustomVariableEvent(mapOf("plan" to "pro")), CustomVariableEvent(mapOf("plan" to "free")))
        // The rule's date reads day/month/year: 24/12/2026 matches 24 December and the next day
        // misses.
        check(DateRule("24/12/2026", unset, Rule.AND, 0),
            DateEvent(LocalDate.of(2026, 12, 24)), DateEvent(LocalDate.of(2026, 12, 25)))
        check(FirstLaunchRule(true, unset, Rule.AND, 1), FirstLaunchEvent(1), FirstLaunchEvent(2))
        check(SystemEventRule(SystemEventType.APP_LAUNCH, unset, Rule.AND, 0),
            SystemEvent(SystemEventType.APP_LAUNCH), SystemEvent(SystemEventType.APP_CLOSED))
        // Matches when the event's value under key 7 is 10; 20 there misses, and key 8's entry
        // does not rescue it.
        check(TargetingRule(10, unset, Rule.AND, 7, 20),
            TargetingEvent(mapOf(7 to 10)), TargetingEvent(mapOf(7 to 20, 8 to 15)))
    }

    @Test
    fun occurrenceRuleHoldsAtLeastItsValueByDefault() {
        // With no comparison set, counts of 3 and 4 under key 5 pass, 2 fails and key 6 is
        // ignored; EQUAL below rejects 4.
        val rule = OccurrenceRule(3, unset, Rule.AND, 5)
        check(rule, OccurrenceEvent(mapOf(5 to 3)), OccurrenceEvent(mapOf(5 to 2, 6 to 9)))
        runBlocking { assertEquals(NEXT_TRUE, rule.evaluate(OccurrenceEvent(mapOf(5 to 4)))) }
        check(OccurrenceRule(3, Comparison.EQUAL, Rule.AND, 5),
            OccurrenceEvent(mapOf(5 to 3)), OccurrenceEvent(mapOf(5 to 4)))
    }

    @Test
    fun stringRuleComparesVersionsAndFailsFastOnBadOnes() = runBlocking {
        // 2.10.0 passes and 2.0.9 fails against at least 2.1, while 2.x fails fast instead of
        // comparing.
        val atLeast = StringRule("2.1", Comparison.EQUAL_OR_GREATER_THAN, Rule.AND, 0, EventType.VERSION)
        check(atLeast, VersionEvent("2.10.0"), VersionEvent("2.0.9"), SystemEvent(SystemEventType.APP_LAUNCH))
        assertEquals(NEXT_TRUE, StringRule("2.1", unset, Rule.AND, 0, EventType.VERSION)
            .evaluate(VersionEvent("2.1.0")))
        // An empty rule value fails fast even on a version outcome.
        assertEquals(FAST_FAIL, StringRule("", unset, Rule.AND, 0, EventType.VERSION).evaluate(other))
        assertEquals(FAST_FAIL, atLeast.evaluate(VersionEvent("2.x")))
    }

    @Test
    fun timeRuleReadsTheEventInItsOwnTimeZone() {
        // 08:30 UTC is 09:30 in Paris in winter.
        val event = TimeEvent(Instant.parse("2026-12-16T08:30:00Z"))
        // Traced: 08:30Z is 09:30 in Paris and matches, while 07:30Z is 08:30 there and misses.
        // Under UTC the same 08:30Z misses and 09:30Z matches.
        check(TimeRule("09:00", unset, Rule.AND, 0, TimeZone.getTimeZone("Europe/Paris")),
            event, TimeEvent(Instant.parse("2026-12-16T07:30:00Z")))
        check(TimeRule("09:00", unset, Rule.AND, 0, TimeZone.getTimeZone("UTC")),
            TimeEvent(Instant.parse("2026-12-16T09:30:00Z")), event)
    }
}
