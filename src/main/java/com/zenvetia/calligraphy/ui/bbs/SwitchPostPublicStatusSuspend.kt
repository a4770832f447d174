/*
 * Sends a post's task id to the public-status update endpoint and returns the server's Int result.
 * Exceptions are printed and converted to an error response with a fixed message.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError

internal suspend fun switchPostPublicStatusSuspend(taskId: Int): RespBase<Int> {
    val jsonObject = JsonObject()
    jsonObject.addProperty("taskId", taskId)
    return try {
        ServiceLocator.createService(PaintingBbsApi::class.java).updatePublicStatus(jsonObject)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
