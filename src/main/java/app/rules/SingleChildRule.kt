package app.rules

import engine.BaseRule
import engine.Rule

/**
 * Base for rules with one child: it hands BaseRule the child's type and a one-item child list, and
 * keeps its own enabled flag behind setEnabled and isEnabled.
 */
abstract class SingleChildRule(private val mRule: Rule, private var enabled: Boolean = false) : BaseRule(mRule.getType(), arrayListOf(mRule), enabled) {

   companion object {
      const val CHILDREN = "children"
   }

   override fun setEnabled(enabled: Boolean) {
      this.enabled = enabled
   }

   fun getRule(): Rule {
      return mRule
   }

   override fun isEnabled(): Boolean {
      return enabled
   }
}
