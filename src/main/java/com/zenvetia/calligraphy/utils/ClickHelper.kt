package com.zenvetia.calligraphy.utils

import android.view.View

/**
 * The click hook called at the start of a click handler: records the clicked view.
 */
object ClickHelper {
    fun onViewClick(view: View?) {
        view ?: return
        val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
        EventTracker.trackClick(name)
    }
}
