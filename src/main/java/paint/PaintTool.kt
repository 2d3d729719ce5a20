/*
 * Wires a PaintView canvas to the ColorPalette menu as an undoable drawing tool. createView makes
 * a fresh canvas, hands it the current undo listener and sends palette stroke and color events to
 * it. release removes the listener and drops the canvas, after which getView, getItem and undo all
 * see null.
 */
package paint

import android.content.Context
import android.view.View
import com.usabilla.sdk.ubform.sdk.form.model.UbColors
import res.Drawables
import tool.PaintItem
import tool.Tool
import tool.ToolType
import tool.UndoableTool

class PaintTool(colors: UbColors) : Tool<PaintEvent>,
    UndoableTool {

    override val toolType = ToolType.DONE_AND_UNDO
    private var canvas: PaintView? = null
    private val colorPalette = ColorPalette(colors)
    private var attached = false

    override fun getView(): View? = canvas

    override val drawingsKey = "number_of_drawings"

    /**
     * Stored even without a canvas so createView can pass it on later; with a canvas it is
     * forwarded at once.
     */
    override var undoListener: (Boolean) -> Unit = { _ -> }
        set(value) {
            field = value
            canvas?.setUndoListener(value)
        }

    override fun getItem(): PaintItem? = canvas?.getPaintItem()

    override fun onClose() {}

    override fun release() {
        canvas?.setUndoListener(null)
        canvas = null
    }

    override fun undo() = canvas?.undo() ?: Unit

    override fun getIcon(): Int = Drawables.paintTool

    override fun getMenu(): ColorPalette {
        return colorPalette
    }

    override fun isAttached(): Boolean = attached

    override fun createView(context: Context): View {
        attached = true
        val canvas = PaintView(context)
        this.canvas = canvas
        canvas.setUndoListener(undoListener)
        // A new canvas has nothing to undo yet.
        undoListener(false)
        getMenu().onSelected = { event ->
            when (event) {
                is PaintEvent.StrokeWidthEvent -> {
                    canvas.setStrokeWidth(event.strokeWidth)
                }
                is PaintEvent.ColorEvent -> {
                    canvas.setColor(event.color)
                }
            }
        }
        return canvas
    }
}
