package com.zenvetia.core.net

import android.content.Context
import app.common.DensityUtils
import app.common.NetworkUtils

/** The kind of network the device is on: 0 none, 1 wifi, 2 another (mobile data). */
object NetworkUtil {
    @JvmStatic
    fun getNetworkType(context: Context?): Int = when {
        !NetworkUtils.isNetworkConnected(context) -> 0
        DensityUtils.isWifi(context) -> 1
        else -> 2
    }
}
