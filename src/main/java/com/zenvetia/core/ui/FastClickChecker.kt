package com.zenvetia.core.ui

import android.os.SystemClock

/**
 * Throttles repeated clicks: a click within [interval] ms of the last accepted one is fast.
 */
class FastClickChecker(private val interval: Long) {
    private var lastClick = 0L

    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < interval) {
            return true
        }
        lastClick = now
        return false
    }
}
