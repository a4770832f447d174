/*
 * Requests the list of report reasons, always sending type set to 1. It returns the parsed list,
 * or an error response with a fixed message if the call throws.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostReportDataObject

internal suspend fun getReportListSuspend(): RespBase<List<PostReportDataObject>> {
    val jsonObject = JsonObject()
    jsonObject.addProperty("type", 1)
    return try {
        ServiceLocator.createService(PaintingBbsApi::class.java).getReportReasons(jsonObject)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
