/*
 * Fetches the dynasty selection list through PaintingBbsApi, turning any exception from service
 * lookup or the call into an error response.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.DynastyDataObject

suspend fun getDynastySelect(): RespBase<List<DynastyDataObject>> {
    try {
        val api = ServiceLocator.get(PaintingBbsApi::class.java)
        return api.getDynastySelect()
    } catch (e: Exception) {
        e.printStackTrace()
        // Keeps the exception's own message and falls back to the fixed text only when that
        // message is null.
        return RespJavaBeanError(e.message ?: "网络请求异常")
    }
}
