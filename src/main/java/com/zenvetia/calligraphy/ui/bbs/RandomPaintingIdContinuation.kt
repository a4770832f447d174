/*
 * Fetches a random painting id from PaintingBbsApi; any exception is logged and returned as a
 * RespJavaBeanError with a fixed message instead of being rethrown.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError

suspend fun getRandomPaintingId(): RespBase<Int> {
    return try {
        val bbsApi = ServiceLocator.createService(PaintingBbsApi::class.java)
        bbsApi.getRandomPaintingId()
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
