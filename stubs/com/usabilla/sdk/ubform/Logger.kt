// Stand-in for the feedback SDK's logger, which no registry serves: writes to Android's log.
package com.usabilla.sdk.ubform

import android.util.Log

object Logger {
    private const val TAG = "UBInternal"

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
