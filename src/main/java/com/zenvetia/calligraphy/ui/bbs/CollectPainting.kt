/*
 * Sets or clears the collected state of one painting post through the painting board API and
 * returns the server response unchanged.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError

suspend fun collectPainting(infoId: Int, isCollect: Boolean): RespBase<Any> {
    val params = JsonObject().apply {
        addProperty("infoId", infoId)
        // The server gets the flag as an integer: true is sent as 1 and false as 0.
        addProperty("isCollect", if (isCollect) 1 else 0)
    }
    return try {
        ServiceLocator.create(PaintingBbsApi::class.java).opusCollect(params)
    } catch (e: Exception) {
        e.printStackTrace()
        // The exception's own message is used, with a fixed text only when that message is null.
        RespJavaBeanError(e.message ?: "网络请求异常")
    }
}
