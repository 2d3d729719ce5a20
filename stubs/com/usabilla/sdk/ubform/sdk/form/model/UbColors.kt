// Stand-in for the feedback SDK's colour theme, which no registry serves: the colours that the
// paint tool's palette reads.
package com.usabilla.sdk.ubform.sdk.form.model

data class UbColors(val text: Int, val card: Int)
