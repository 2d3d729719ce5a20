/*
 * Collects the library's drawable resource ids for the pencil and marker icons, their colours,
 * their unselected states and the paint tool.
 */
package res

import app.library.R

object Drawables {
    val pencilIcon = R.drawable.pencil_icon
    val pencilColor = R.drawable.pencil_color
    val markerIcon = R.drawable.marker_icon
    val markerColor = R.drawable.marker_color
    val pencilUnselected = R.drawable.pencil_unselected
    val markerUnselected = R.drawable.marker_unselected
    val paintTool = R.drawable.paint_tool
}
