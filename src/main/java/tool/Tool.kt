/*
 * The contract a drawing tool fulfils: its type, icon and menu, the view it creates, whether that
 * view is attached, its drawing as a PaintItem, and cleanup.
 */
package tool

import android.content.Context
import android.view.View

/**
 * A tool whose menu sends events of type [T] to the view it creates.
 */
interface Tool<T> {
    val toolType: ToolType

    /**
     * The key under which the number of the tool's drawings is counted.
     */
    val drawingsKey: String

    fun getView(): View?

    fun getItem(): PaintItem?

    fun onClose()

    fun release()

    fun getIcon(): Int

    fun getMenu(): ToolMenu<T>

    fun isAttached(): Boolean

    fun createView(context: Context): View
}
