/*
 * Chooses the rule class from the lower-case type name; for example, type event with name open
 * gives EventNameRule("open").
 */
package core

import app.rules.PercentageRule
import app.rules.RepetitionRule
import engine.EventNameRule
import engine.Rule
import engine.RuleType
import java.util.Random
import org.json.JSONObject

/**
 * Builds the rule that a JSON object describes, by its "type"; a rule's children are parsed the
 * same way.
 */
object RuleParser {
   const val TYPE = "type"

   @JvmStatic
   fun parse(json: JSONObject): Rule {
      // uppercase() ignores the locale. An unknown type throws IllegalArgumentException, and a
      // missing key throws JSONException.
      return when (RuleType.valueOf(json.getString(TYPE).uppercase())) {
         // Each percentage rule gets its own new Random.
         RuleType.PERCENTAGE -> PercentageRule(json, Random())
         RuleType.REPETITION -> RepetitionRule(json)
         RuleType.EVENT -> EventNameRule(json.getString(EventNameRule.NAME))
      }
   }
}
