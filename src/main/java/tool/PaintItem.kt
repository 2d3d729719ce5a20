package tool

import android.graphics.Bitmap

/**
 * A drawing, as the canvas gives it.
 */
class PaintItem(val bitmap: Bitmap)
