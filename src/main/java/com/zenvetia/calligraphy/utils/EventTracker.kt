/*
 * Writes analytics calls to the Android log at info level under the EventTracker tag. Each public
 * method passes its kind name and arguments to write, which drops nulls and joins the rest with
 * spaces into one line. Nothing is kept between calls, so they may come in any order.
 */
package com.zenvetia.calligraphy.utils

import android.util.Log

/**
 * The app's analytics events (action key, page key, then ids or values), written to the log.
 */
object EventTracker {
    private const val TAG = "EventTracker"

    /**
     * Lets callers write EventTracker.instance; it returns the object itself.
     */
    val instance: EventTracker
        get() = this

    private fun write(kind: String, vararg parts: Any?) {
        // Nulls are removed before joining, so an absent argument leaves no gap. A part that is
        // itself an Array prints comma-joined, so arrayOf(1, 2) becomes "1,2".
        Log.i(TAG, kind + " " + parts.filterNotNull().joinToString(" ") { if (it is Array<*>) it.joinToString(",") else it.toString() })
    }

    fun track(action: Any? = null, pageId: Any? = null, ctId: Any? = null, type: Any? = null, module: Any? = null) =
        write("track", action, pageId, ctId, type, module)

    /**
     * The first logged id is eventId, else actionKey, else event. The page is pageId, else
     * pageKey. The extra values follow, then attr1, attr2, parentSpmId and spmId, with nulls
     * dropped.
     */
    fun trackEvent(
        eventId: Any? = null, pageId: Any? = null, vararg values: Any?,
        attr1: Any? = null, attr2: Any? = null, pageKey: Any? = null, actionKey: Any? = null,
        event: Any? = null, parentSpmId: Any? = null, spmId: Any? = null,
    ) = write("trackEvent", eventId ?: actionKey ?: event, pageId ?: pageKey, *values, attr1, attr2, parentSpmId, spmId)

    /**
     * actionIds are comma-joined before write sees them, so an empty set still logs as an empty
     * part and is never dropped.
     */
    fun trackMultiEvent(actionKey: Any?, pageKey: Any?, vararg actionIds: Any?, division: Any? = null) =
        write("trackMultiEvent", actionKey, pageKey, actionIds.joinToString(","), division)

    fun onEvent(eventName: Any?, page: Any?) = write("onEvent", eventName, page)

    fun logEvent(event: Any?, vararg values: Any?) = write("logEvent", event, *values)
    fun sendEvent(event: Any?, vararg values: Any?) = write("sendEvent", event, *values)
    fun trackClick(event: Any?, vararg values: Any?) = write("trackClick", event, *values)
    fun trackClickWithParams(event: Any?, vararg values: Any?) = write("trackClickWithParams", event, *values)
    fun trackEventValues(event: Any?, vararg values: Any?) = write("trackEventValues", event, *values)
    fun trackEventWithParams(event: Any?, vararg values: Any?) = write("trackEventWithParams", event, *values)
    fun trackEventWithValues(event: Any?, vararg values: Any?) = write("trackEventWithValues", event, *values)
    fun trackEvents(event: Any?, vararg values: Any?) = write("trackEvents", event, *values)
    fun trackPage(event: Any?, vararg values: Any?) = write("trackPage", event, *values)
    fun trackPageShow(event: Any?, vararg values: Any?) = write("trackPageShow", event, *values)
    fun trackShow(event: Any?, vararg values: Any?) = write("trackShow", event, *values)
    fun trackValues(event: Any?, vararg values: Any?) = write("trackValues", event, *values)
    fun trackWithParams(event: Any?, vararg values: Any?) = write("trackWithParams", event, *values)
    fun trackWithValues(event: Any?, vararg values: Any?) = write("trackWithValues", event, *values)
}
