/*
 * Builds percentage and repetition rules from JSON, each with one child event rule for "open", and
 * checks how they evaluate events and compare. The percentage rule gets a Random with a fixed
 * seed, so its roll repeats from run to run.
 */
package app.rules

import core.Event
import java.util.Random
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val open = Event("open")
    private val close = Event("close")

    private fun percentage(percent: Int) = PercentageRule(JSONObject(
        """{"type":"percentage","percentage":$percent,"children":[{"type":"event","name":"open"}]}"""),
        Random(7))

    private fun repetition(times: Int, occurred: Int = 0) = RepetitionRule(JSONObject(
        """{"type":"repetition","repetition":$times,"occurred":$occurred,
            "children":[{"type":"event","name":"open"}]}"""))

    @Test
    fun percentageRuleRollsOnceOnItsFirstMatchingEvent() {
        val always = percentage(100)
        // A non-matching event does not use up the roll.
        assertFalse(always.evaluate(close, mutableMapOf()))
        assertTrue(always.evaluate(open, mutableMapOf()))
        // The second open fails because the roll is made once, on the first matching event, and
        // never again.
        assertFalse(always.evaluate(open, mutableMapOf()))

        val never = percentage(0)
        // At 0% the one roll fails, and later opens still fail.
        assertFalse(never.evaluate(open, mutableMapOf()))
        assertFalse(never.evaluate(open, mutableMapOf()))
    }

    @Test
    fun repetitionRuleCountsMatchingEventsAndPassesAtItsCount() {
        val rule = repetition(2)
        // onEvent reports whether the child matched and counts only matching events, so occurred
        // is 1 after open and close.
        assertTrue(rule.onEvent(open))
        assertFalse(rule.onEvent(close))
        assertEquals(1, rule.occurred)
        // With one of the two required occurrences counted, even a matching event does not pass.
        assertFalse(rule.evaluate(open, mutableMapOf()))
        rule.onEvent(open)
        assertFalse(rule.evaluate(close, mutableMapOf()))
        // Once two opens are counted, a matching event passes while close does not.
        assertTrue(rule.evaluate(open, mutableMapOf()))
    }

    @Test
    fun equivalenceComparesTypeChildAndSettings() {
        assertTrue(percentage(50).isEquivalent(percentage(50)))
        assertFalse(percentage(50).isEquivalent(percentage(60)))
        assertFalse(percentage(50).isEquivalent(repetition(2)))
        assertTrue(repetition(2).isEquivalent(repetition(2)))
        assertFalse(repetition(2).isEquivalent(repetition(3)))
        // The occurred count is among the compared settings, so rules with equal targets but
        // different counts differ.
        assertFalse(repetition(2).isEquivalent(repetition(2, occurred = 1)))
    }
}
