/*
 * Shows one circular swatch per palette colour in a horizontal row. Clicking a swatch rings it
 * with a thicker stroke and reports its colour through onColorSelected. Swatches start at 32dp,
 * and onMeasure shrinks them to fit the width offered. showSelection rebuilds every swatch's
 * background on each call, so at most one swatch is ringed.
 */
package picker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * A row of colours to pick from, on [background]; the picked one is ringed in [foreground].
 */
class ColorPickerView(
    context: Context,
    private val foreground: Int,
    background: Int
) : LinearLayout(context) {

    /**
     * Defaults to doing nothing, so clicks made before a listener is set only move the ring.
     */
    var onColorSelected: (Int) -> Unit = {}

    private val palette = intArrayOf(
        Color.BLACK, Color.RED, Color.rgb(255, 152, 0), Color.YELLOW, Color.GREEN, Color.BLUE,
        Color.MAGENTA, Color.WHITE
    )

    init {
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(background)
        // 32dp converted to pixels, for example 64 at density 2.
        val size = (32 * resources.displayMetrics.density).toInt()
        palette.forEachIndexed { index, color ->
            addView(View(context).apply {
                layoutParams = LayoutParams(size, size)
                setOnClickListener { selectColorAt(index) }
            })
        }
        // -1 matches no index, so every swatch starts with the thin ring and none is selected.
        showSelection(-1)
    }

    /** The swatches share the width that the row leaves to the picker, at most 32dp each. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxSize = (32 * resources.displayMetrics.density).toInt()
        // With 8 colours at density 2 and 400px offered, each swatch gets min(64, 400 / 8 = 50) =
        // 50px. An unspecified width keeps the full 64px.
        val size = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxSize
        else minOf(maxSize, MeasureSpec.getSize(widthMeasureSpec) / palette.size)
        // Child i is colour i because init added one child per palette entry in order. The sizes
        // are set before super.onMeasure so that this measure pass uses them.
        for (index in palette.indices) getChildAt(index).layoutParams.apply { width = size; height = size }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun selectColorAt(index: Int) {
        showSelection(index)
        // The index must lie within the palette, or palette[index] throws after the ring has
        // already moved.
        onColorSelected(palette[index])
    }

    private fun showSelection(selected: Int) {
        for (index in palette.indices) {
            getChildAt(index).isSelected = index == selected
            getChildAt(index).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(palette[index])
                // Stroke widths are in pixels, not dp.
                setStroke(if (index == selected) 6 else 1, foreground)
            }
        }
    }
}
