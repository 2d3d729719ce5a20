/*
 * Loads a drawable resource and tints it through DrawableCompat, optionally on a mutated copy.
 */
package util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtils {
    /**
     * The drawable tinted with [color]; [mutate] keeps the tint from reaching other users of the
     * same resource.
     */
    fun getTintedDrawable(context: Context, resId: Int, color: Int, mutate: Boolean): Drawable? {
        // Returns null without tinting when the resource gives no drawable.
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        // Without mutate, the tint goes onto the drawable as loaded.
        val tinted = if (mutate) drawable.mutate() else drawable
        DrawableCompat.setTint(tinted, color)
        return tinted
    }
}
