/*
 * Builds a JSON body with the current user id and, when given, the previous opus id, then requests
 * the painting home-page data. Any exception from service lookup or the call becomes a generic
 * error response.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingHomeDataObject
import user.UserManager

/**
 * 首页作品数据
 */
suspend fun getHomePainting(previousOpusId: Int?): RespBase<PaintingHomeDataObject> {
    val params = JsonObject().apply {
        addProperty("userId", UserManager.userId().get())
        // When previousOpusId is null, the key is left out and the body carries only userId.
        if (previousOpusId != null)
            addProperty("previousOpusId", previousOpusId)
    }
    try {
        val api = ServiceLocator.get(PaintingBbsApi::class.java)
        return api.getHomePage(params)
    } catch (e: Exception) {
        e.printStackTrace()
        return RespJavaBeanError("网络请求异常")
    }

}
