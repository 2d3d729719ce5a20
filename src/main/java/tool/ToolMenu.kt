/*
 * A tool menu builds its own view. BOTTOM is the only placement defined.
 */
package tool

import android.content.Context
import android.view.View

/**
 * The menu a tool shows, and where it shows it.
 */
interface ToolMenu<T> {
    enum class Position {
        BOTTOM
    }

    fun createMenuView(context: Context): View
}
