package com.zenvetia.calligraphy.utils

import android.util.Log
import android.view.View

/** Clicks on the app's views, written to the log under the view's id name. */
object ClickTracker {
    private const val TAG = "ClickTracker"

    @JvmStatic
    fun track(view: View?) {
        if (view == null) return
        val name = if (view.id == View.NO_ID) view.javaClass.simpleName
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())
        Log.i(TAG, "click $name")
    }

    @JvmStatic
    fun trackClick(view: View?) = track(view)

    object Dispatcher {
        @JvmStatic
        fun onClick(view: View?) = track(view)
    }
}
