/*
 * Base for composite rules: it stores the type, the children and an enabled flag. It defines
 * onEvent, reset, equivalence and describe in terms of the children, and leaf rules override
 * these.
 */
package engine

import core.Event
import tuples.Pair

/**
 * A rule over child rules: events, resets and equivalence go through its children.
 */
abstract class BaseRule(
        private val type: RuleType,
        private val children: List<Rule>,
        private var enabled: Boolean) : Rule {

   /**
    * Every child sees the event; true when any of them matched it.
    */
   override fun onEvent(event: Event): Boolean {
      var match = false
      // The child is called before the ||, so every child sees the event even after one has
      // matched; match || it.onEvent(event) would skip the rest.
      children.forEach { match = it.onEvent(event) || match }
      return match
   }

   override fun reset() {
      children.forEach { it.reset() }
   }

   override fun isEquivalent(rule: Rule): Boolean {
      if (rule !is BaseRule || rule.getType() != getType() || rule.children.size != children.size) {
         return false
      }
      // Children are compared pairwise in order, so the same children in another order are not
      // equivalent.
      return children.indices.all { children[it].isEquivalent(rule.children[it]) }
   }

   override fun getType(): RuleType {
      return type
   }

   override fun describe(): List<Pair<String, Any>> {
      return children.flatMap { it.describe() }
   }

   override fun setEnabled(enabled: Boolean) {
      this.enabled = enabled
   }

   override fun isEnabled(): Boolean {
      return enabled
   }
}
