/*
 * getId builds a fresh SignedId from the stored JSON on each call, or returns null when there is
 * none.
 */
package component

import android.content.Context
import peltanex.SignedId

/**
 * A form component that carries a signed id as JSON text.
 */
class ComponentModel(private val signedIdJson: String?) {
    fun getId(context: Context): SignedId? = signedIdJson?.let { SignedId(it) }
}
