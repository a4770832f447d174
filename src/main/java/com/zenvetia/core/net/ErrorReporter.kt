package com.zenvetia.core.net

import android.content.Context
import android.util.Log
import com.zenvetia.calligraphy.utils.EventTracker

/** Reports a failed call with its code: into the log and the app's analytics. */
object ErrorReporter {
    @JvmStatic
    fun report(context: Context, code: String, message: String) {
        Log.e("ErrorReporter", "[$code] $message")
        EventTracker.track("app_error", code, message)
    }
}
