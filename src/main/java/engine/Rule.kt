/*
 * Rules may nest, as BaseRule does. evaluate checks an event against a mutable map of active
 * statuses, describe lists name-value pairs, and isEquivalent compares two rules.
 */
package engine

import core.Event
import tuples.Pair

/**
 * A rule that events are evaluated against.
 */
interface Rule {
   fun evaluate(event: Event, activeStatuses: MutableMap<String, String>): Boolean

   /**
    * Lets the rule count an event; true when the event matches it.
    */
   fun onEvent(event: Event): Boolean

   fun reset()

   fun isEquivalent(rule: Rule): Boolean

   fun getType(): RuleType

   fun describe(): List<Pair<String, Any>>

   fun setEnabled(enabled: Boolean)

   fun isEnabled(): Boolean
}
