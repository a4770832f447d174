package com.zenvetia.calligraphy.utils

import android.content.Context
import android.os.SystemClock

/**
 * Guards against double taps: a tap within MIN_INTERVAL of the previous one counts as fast.
 */
object FastClickUtils {
    private const val MIN_INTERVAL = 500L
    private var lastClickTime = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL
        lastClickTime = now
        return fast
    }

    @JvmStatic
    fun isFastClick(context: Context?): Boolean = isFastClick()
}
