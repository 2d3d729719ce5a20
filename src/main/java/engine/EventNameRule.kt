/*
 * A childless, initially enabled rule whose evaluate and onEvent both compare the event name
 * exactly, including case.
 */
package engine

import core.Event
import tuples.Pair
import tuples.Pairs

/**
 * The leaf rule: matches an event by its name.
 */
class EventNameRule(private val name: String) : BaseRule(RuleType.EVENT, emptyList(), true) {

   companion object {
      /**
       * The key that RuleParser reads the name from, and that describe reports it under.
       */
      const val NAME = "name"
   }

   override fun evaluate(event: Event, activeStatuses: MutableMap<String, String>): Boolean {
      return event.name == name
   }

   override fun onEvent(event: Event): Boolean {
      return event.name == name
   }

   override fun isEquivalent(rule: Rule): Boolean {
      // Two name rules are equivalent when their names are equal.
      return rule is EventNameRule && rule.name == name
   }

   override fun describe(): List<Pair<String, Any>> {
      return listOf(Pairs.create(NAME, name))
   }
}
