/*
 * Wraps one child rule and lets it pass with a set percent chance, decided once. The first time
 * the child matches, a number from 0 to 99 is drawn from the injected Random and compared with
 * percentage. The JSON constructor parses the first entry of the children array as the child.
 */
package app.rules

import tuples.Pair
import tuples.Pairs
import java.util.Random
import core.Event
import core.RuleParser
import org.json.JSONObject
import engine.Rule
import engine.RuleType

class PercentageRule(
        rule: Rule,
        private val percentage: Int,
        private val randomiser: Random,
        private var dicePercentage: Int = 1000) :
        SingleChildRule(rule, false) {
   private var rolled = false
   private val type = RuleType.PERCENTAGE

   constructor(json: JSONObject, randomiser: Random) : this(
           RuleParser.parse(json.getJSONArray(CHILDREN).getJSONObject(0)),
           json.getInt(PERCENTAGE),
           randomiser)

   companion object {
      const val PERCENTAGE = "percentage"
   }

   // The dice is rolled only once, the first time the child rule matches
   override fun evaluate(event: Event, activeStatuses: MutableMap<String, String>): Boolean {
      if (getRule().evaluate(event, activeStatuses)) {
         if (!rolled) {
            if (!rolled) {
               rolled = true
               // This draws 0 to 99, so with percentage 30 a draw of 12 passes and 45 fails;
               // rolled is set first so later matches never draw again.
               dicePercentage = randomiser.nextInt(100)
               if (dicePercentage < percentage) {
                  return true
               }
            } else if (dicePercentage == 1000) {
               dicePercentage = 0
               return true
            }
         }
      }
      // Once rolled is true the outer check fails, so every later call ends here whatever the
      // child returns.
      return false
   }

   override fun describe(): List<Pair<String, Any>> {
      // dicePercentage reads 1000, the constructor default, until the first roll.
      return listOf(
              Pairs.create(PERCENTAGE, percentage),
              Pairs.create("dicePercentage", dicePercentage))
   }

   override fun isEquivalent(rule: Rule): Boolean {
      if (rule !is PercentageRule) {
         return false
      }
      if (!super.isEquivalent(rule)) {
         return false
      }
      // Only the configured percentage is compared, not the rolled flag or the drawn value.
      if (percentage != rule.percentage) {
         return false
      }
      return true
   }

   override fun getType(): RuleType {
      return type
   }

}
