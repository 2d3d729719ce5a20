/*
 * Drives the paint tool's palette and canvas under Robolectric. The palette test records each
 * PaintEvent as text, so one list covers three things: the defaults sent while the menu is built,
 * a tool click, and a real tap on a swatch. The canvas test picks a colour and the marker, draws
 * one stroke, reads the paint back from the shadow canvas and follows the undo listener through
 * undo and release.
 */
package paint

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import com.usabilla.sdk.ubform.sdk.form.model.UbColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import picker.ColorPickerView

@RunWith(RobolectricTestRunner::class)
class PaintToolTest {
    private val context = RuntimeEnvironment.getApplication()
    private val colors = UbColors(text = Color.DKGRAY, card = Color.WHITE)

    /**
     * Whole pixels as a Float, since the event text and the drawn paint's strokeWidth are compared
     * against that exact float.
     */
    private fun px(dimen: Int) = context.resources.getDimensionPixelSize(dimen).toFloat()

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    fun paletteMenuSendsTheFirstColourAndPencilAndSelectsTheClickedTool() {
        val palette = ColorPalette(colors)
        val events = ArrayList<String>()
        // Set before createMenuView, because building the menu already emits black and the pencil
        // width. With no else branch the when must stay exhaustive, so a new PaintEvent kind stops
        // this compiling until it is mapped.
        palette.onSelected = { event ->
            events.add(when (event) {
                is PaintEvent.ColorEvent -> "colour ${event.color}"
                is PaintEvent.StrokeWidthEvent -> "width ${event.strokeWidth}"
            })
        }
        val menu = palette.createMenuView(context) as LinearLayout
        val pencil = menu.getChildAt(0) as ImageView
        val marker = menu.getChildAt(1) as ImageView
        assertTrue(menu.getChildAt(2) is Space)
        assertTrue(menu.getChildAt(3) is ColorPickerView)
        assertEquals(listOf("colour ${Color.BLACK}", "width ${px(res.Dimens.pencilStrokeWidth)}"), events)
        assertTrue(pencil.isSelected)
        assertFalse(marker.isSelected)

        marker.performClick()
        assertEquals("width ${px(res.Dimens.markerStrokeWidth)}", events.last())
        assertTrue(marker.isSelected)
        assertFalse(pencil.isSelected)

        // On a 320dp-wide screen all eight swatches show; the last one, tapped at its centre, picks white.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(menu)
        // Attaching the menu and idling lets layout run. Unlaid views have zero left and width, so
        // without it the tap would miss the swatch.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = menu.getChildAt(3) as ColorPickerView
        val white = picker.getChildAt(7)
        // The tap goes to the menu, so the swatch centre is offset by the picker's place in the
        // menu: picker.left 0 and a swatch over 280..320 give x 300.
        val x = picker.left + white.left + white.width / 2f
        val y = picker.top + white.top + white.height / 2f
        menu.touch(MotionEvent.ACTION_DOWN, x, y)
        menu.touch(MotionEvent.ACTION_UP, x, y)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("colour ${Color.WHITE}", events.last())
    }

    private fun View.touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun toolCanvasDrawsPickedColourAndUndoes() {
        val tool = PaintTool(colors)
        val undo = ArrayList<Boolean>()
        tool.undoListener = { undo.add(it) }
        val canvas = tool.createView(context)
        canvas.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        canvas.layout(0, 0, 100, 100)
        val menu = tool.getMenu().createMenuView(context) as LinearLayout
        (menu.getChildAt(3) as ColorPickerView).selectColorAt(1)
        menu.getChildAt(1).performClick()

        canvas.touch(MotionEvent.ACTION_DOWN, 10f, 50f)
        canvas.touch(MotionEvent.ACTION_MOVE, 90f, 50f)
        canvas.touch(MotionEvent.ACTION_UP, 90f, 50f)
        // False once, then true when the stroke ends; the undo below adds false and leaves nothing
        // drawn.
        assertEquals(listOf(false, true), undo)
        val drawn = Canvas().also { canvas.draw(it) }
        assertEquals(1, shadowOf(drawn).pathPaintHistoryCount)
        assertEquals(Color.RED, shadowOf(drawn).getDrawnPathPaint(0).color)
        assertEquals(px(res.Dimens.markerStrokeWidth), shadowOf(drawn).getDrawnPathPaint(0).strokeWidth)

        tool.undo()
        assertEquals(listOf(false, true, false), undo)
        assertEquals(0, shadowOf(Canvas().also { canvas.draw(it) }).pathPaintHistoryCount)

        tool.release()
        // After release a further undo no longer reaches the listener, which stays at three
        // entries.
        assertNull(tool.getView())
        tool.undo()
        assertEquals(3, undo.size)
    }
}
