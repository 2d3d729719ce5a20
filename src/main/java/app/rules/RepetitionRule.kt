/*
 * Counts how often the child rule matched through onEvent and passes once that count reaches the
 * repetition threshold. The JSON constructor reads repetition and an optional occurred count that
 * defaults to 0, so saved progress can be restored.
 */
package app.rules

import tuples.Pair
import tuples.Pairs
import core.Event
import core.RuleParser
import org.json.JSONObject
import engine.Rule
import engine.RuleType

class RepetitionRule(rule: Rule, private val repetition: Int, var occurred: Int) :
        SingleChildRule(rule) {
   private val type = RuleType.REPETITION

   constructor(json: JSONObject) : this(
           RuleParser.parse(json.getJSONArray(CHILDREN).getJSONObject(0)),
           json.getInt(REPETITION),
           json.optInt(OCCURRED, 0))

   companion object {
      const val REPETITION = "repetition"
      const val OCCURRED = "occurred"
   }

   override fun onEvent(event: Event): Boolean {
      val match = super.onEvent(event)
      if (match) {
         // occurred only grows here; nothing in this class lowers it.
         occurred++
      }
      return match
   }

   override fun evaluate(event: Event, activeStatuses: MutableMap<String, String>): Boolean {
      if (getRule().evaluate(event, activeStatuses)) {
         // The child is reset after each match, whether or not the threshold is reached.
         getRule().reset()
         // With repetition 3, occurred 2 gives false and occurred 3 gives true.
         if (occurred >= repetition) {
            return true
         }
      }
      return false
   }

   override fun describe(): List<Pair<String, Any>> {
      return listOf(Pairs.create(REPETITION, repetition), Pairs.create(OCCURRED, occurred))
   }

   override fun isEquivalent(rule: Rule): Boolean {
      if (rule !is RepetitionRule) {
         return false
      }
      if (!super.isEquivalent(rule)) {
         return false
      }

      if (getRule().isEquivalent(rule.getRule())) {
         if (repetition != rule.repetition) {
            return false
         }
         // The current count must also match, so two rules with the same threshold but different
         // progress are not equivalent.
         if (occurred != rule.occurred) {
            return false
         }
         return true
      }
      return false
   }

   override fun getType(): RuleType {
      return type
   }

}
