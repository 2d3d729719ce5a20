/*
 * A freehand drawing view. Each touch-down starts a stroke with a Paint that snapshots the current
 * colour and width, later moves extend that stroke, and onDraw replays all strokes in order. Undo
 * drops the newest stroke. The undo listener hears true on every new stroke and, after an undo,
 * whether any strokes remain. getPaintItem renders the view into a bitmap.
 */
package paint

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View
import tool.PaintItem

/**
 * The canvas: each touch draws a stroke in the current colour and width.
 */
class PaintView(context: Context) : View(context) {

    /**
     * Each stroke keeps its own Paint, so later colour or width changes affect only new strokes.
     */
    private val strokes = ArrayList<kotlin.Pair<Path, Paint>>()
    private var color = Color.BLACK
    private var strokeWidth = 1f
    private var undoListener: ((Boolean) -> Unit)? = null

    fun setColor(color: Int) {
        this.color = color
    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
    }

    /**
     * The listener is told whether anything is left to undo.
     */
    fun setUndoListener(listener: ((Boolean) -> Unit)?) {
        undoListener = listener
    }

    fun undo() {
        if (strokes.isNotEmpty()) {
            strokes.removeAt(strokes.size - 1)
            invalidate()
        }
        // Called even when nothing was removed, so the listener hears false on an empty canvas.
        undoListener?.invoke(strokes.isNotEmpty())
    }

    /**
     * The drawing as a bitmap of the canvas, or null while the canvas has no size.
     */
    fun getPaintItem(): PaintItem? {
        if (width == 0 || height == 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // draw runs the background and onDraw, so the bitmap holds every current stroke.
        draw(Canvas(bitmap))
        return PaintItem(bitmap)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokes.forEach { (path, paint) -> canvas.drawPath(path, paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = this@PaintView.color
                    strokeWidth = this@PaintView.strokeWidth
                    style = Paint.Style.STROKE
                    strokeCap = Paint.Cap.ROUND
                    strokeJoin = Paint.Join.ROUND
                }
                strokes.add(Path().apply { moveTo(event.x, event.y) } to paint)
                undoListener?.invoke(true)
            }
            // A move or up with no stroke yet does nothing. The up point is added as the stroke's
            // final segment.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> strokes.lastOrNull()?.first?.lineTo(event.x, event.y)
            else -> return false
        }
        invalidate()
        // Returning true on the down claims the gesture, so the later moves and the up reach this
        // view.
        return true
    }
}
