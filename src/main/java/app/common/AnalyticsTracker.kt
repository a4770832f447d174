package app.common

import android.content.Context
import android.util.Log

/** Page actions (action key, page key, values) written to the log. */
object AnalyticsTracker {
    private const val TAG = "AnalyticsTracker"

    private fun write(kind: String, vararg parts: Any?) {
        Log.i(TAG, kind + " " + parts.filterNotNull().joinToString(" "))
    }

    @JvmStatic
    fun track(context: Context?, actionKey: String?, pageKey: String?) = write("track", actionKey, pageKey)

    @JvmStatic
    fun log(context: Context?, actionKey: String?, pageKey: String?) = write("log", actionKey, pageKey)

    @JvmStatic
    @JvmOverloads
    fun trackEvent(context: Context?, actionKey: String?, pageKey: String?, value: Any? = null) =
        write("trackEvent", actionKey, pageKey, value)

    @JvmStatic
    fun trackPageError(context: Context?, actionKey: String?, pageKey: String?) = write("pageError", actionKey, pageKey)

    @JvmStatic
    fun sendAction(context: Context?, actionKey: String?, pageKey: String?, value: Any?) =
        write("sendAction", actionKey, pageKey, value)

    @JvmStatic
    fun trackWithValue(context: Context?, actionKey: String?, pageKey: String?, value: Any?) =
        write("trackWithValue", actionKey, pageKey, value)
}
