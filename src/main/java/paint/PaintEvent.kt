/*
 * Messages from the palette: a new stroke width or color.
 */
package paint

sealed class PaintEvent {
    class StrokeWidthEvent(val strokeWidth: Float) : PaintEvent()
    class ColorEvent(val color: Int) : PaintEvent()
}
