/*
 * Builds the paint menu row: a pencil icon, a marker icon, a spacer, then a color picker, laid out
 * left to right. Each pen icon uses a state selector that shows a tinted outline until selected,
 * then a two-layer pen image. Clicking an icon sends its fixed StrokeWidthEvent through
 * onSelected, and picking a color sends a ColorEvent and tints the pen layer of both icons.
 * Building the view selects the picker's first color and clicks the pencil, so events fire through
 * whatever onSelected holds at that moment.
 */
package paint

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.usabilla.sdk.ubform.sdk.form.model.UbColors
import picker.ColorPickerView
import res.Dimens
import res.Drawables
import tool.ToolMenu
import util.DrawableUtils
import util.ViewUtils

class ColorPalette(private val colors: UbColors) : ToolMenu<PaintEvent> {

    /**
     * Starts as a no-op, so events sent before the owner replaces it are dropped.
     */
    var onSelected: (PaintEvent) -> Unit = {}

    private val position: ToolMenu.Position = ToolMenu.Position.BOTTOM

    override fun createMenuView(context: Context): View {
        val layout = LinearLayout(context).apply { gravity = Gravity.CENTER }

        // Kept as locals because the color callback below re-tints layer 0 of these exact
        // drawables, which the selectors also hold.
        val pencil = createLayerDrawable(
            context,
            Drawables.pencilIcon,
            Drawables.pencilColor
        )
        val marker = createLayerDrawable(
            context,
            Drawables.markerIcon,
            Drawables.markerColor
        )

        val selectorPencil = createSelectorDrawable(
            context,
            pencil,
            Drawables.pencilUnselected
        )
        val selectorMarker = createSelectorDrawable(
            context,
            marker,
            Drawables.markerUnselected
        )

        // Applied only to the left and right of each icon.
        val pencilPaddingValue = context.resources.getDimensionPixelSize(Dimens.pencilPadding)
        val markerPaddingValue = context.resources.getDimensionPixelSize(Dimens.markerPadding)

        // Pixel sizes become Float widths that are fixed into each icon's StrokeWidthEvent when it
        // is built.
        val pencilStrokeWidth =
            context.resources.getDimensionPixelSize(Dimens.pencilStrokeWidth).toFloat()
        val markerStrokeWidth =
            context.resources.getDimensionPixelSize(Dimens.markerStrokeWidth).toFloat()

        val pencilImageView = createColorIcon(
            layout,
            selectorPencil,
            pencilPaddingValue,
            PaintEvent.StrokeWidthEvent(pencilStrokeWidth)
        )
        val markerImageView = createColorIcon(
            layout,
            selectorMarker,
            markerPaddingValue,
            PaintEvent.StrokeWidthEvent(markerStrokeWidth)
        )

        layout.addView(pencilImageView)
        layout.addView(markerImageView)
        layout.addView(createSpacer(context))

        val colorSelector =
            ColorPickerView(
                context,
                foreground = colors.text,
                background = colors.card
            ).apply {
                // Takes only the width it needs and the full height of the row.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Tinting layer 0 changes only the pen image, leaving the outline layer in
                // colors.text; invalidate makes both icons redraw with the new tint.
                onColorSelected = { color ->
                    onSelected(PaintEvent.ColorEvent(color))
                    DrawableCompat.setTint(pencil.getDrawable(0), color)
                    DrawableCompat.setTint(marker.getDrawable(0), color)
                    pencilImageView.invalidate()
                    markerImageView.invalidate()
                }
            }

        layout.addView(colorSelector)

        colorSelector.selectColorAt(0)

        // default is pencil
        pencilImageView.performClick()

        return layout
    }

    /**
     * Layer 0, the pen vector, is drawn first and takes the chosen color. Layer 1, the shape
     * tinted with colors.text, is drawn over it.
     */
    private fun createLayerDrawable(
        context: Context,
        penIcon: Int,
        drawable: Int
    ): LayerDrawable {
        val penDrawable =
            VectorDrawableCompat.create(context.resources, penIcon, context.theme)
        val shapeDrawable =
            DrawableUtils.getTintedDrawable(context, drawable, colors.text, true)
        return LayerDrawable(arrayOf(penDrawable, shapeDrawable))
    }

    /**
     * StateListDrawable uses the first entry that matches, so unselected views get the outline and
     * selected views fall through to the pen drawable.
     */
    private fun createSelectorDrawable(
        context: Context,
        selected: Drawable?,
        drawable: Int
    ): Drawable? {
        val unselectedDrawable = DrawableUtils
            .getTintedDrawable(
                context,
                drawable,
                colors.text,
                true
            )
        return StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_selected), unselectedDrawable)
            addState(intArrayOf(android.R.attr.state_selected), selected)
        }
    }

    private fun createColorIcon(
        parent: ViewGroup,
        selector: Drawable?,
        padding: Int,
        event: PaintEvent
    ): ImageView {
        return ImageView(parent.context).apply {
            setImageDrawable(selector)
            // The event is sent before the view is marked selected, so the owner learns the new
            // width even when this icon is already selected.
            setOnClickListener { view ->
                onSelected(event)
                isSelected = true
                ViewUtils.updateSelection(parent, this)
            }
            setPadding(
                padding,
                0,
                padding,
                0
            )
        }
    }

    private fun createSpacer(context: Context): Space {
        return Space(context)
            .apply {
                // Width comes from the spacer dimension and height is 1 pixel, so it adds only a
                // horizontal gap between the icons and the picker.
                layoutParams = LinearLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(Dimens.paletteSpacerWidth),
                    1

                )
            }
    }
}
