/*
 * Gives a ViewGroup single selection among its direct children.
 */
package util

import android.view.View
import android.view.ViewGroup

object ViewUtils {
    /**
     * Selects [selected] among the children of [parent], and no other child.
     */
    fun updateSelection(parent: ViewGroup, selected: View) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            // A selected view that is not a child leaves every child unselected.
            child.isSelected = child == selected
        }
    }
}
