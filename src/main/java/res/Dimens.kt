/*
 * Gathers the library's dimension resource ids for pencil, marker and palette spacing in one
 * place.
 */
package res

import app.library.R

object Dimens {
    val pencilPadding = R.dimen.pencil_padding
    val markerPadding = R.dimen.marker_padding
    val pencilStrokeWidth = R.dimen.pencil_stroke_width
    val markerStrokeWidth = R.dimen.marker_stroke_width
    val paletteSpacerWidth = R.dimen.palette_spacer_width
}
