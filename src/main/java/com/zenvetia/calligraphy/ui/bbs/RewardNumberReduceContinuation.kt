/*
 * Asks the server to lower the current user's reward count, sending only the user id. Any
 * exception from lookup or the call becomes a generic error response.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import user.UserManager

/**
 * 减少打赏次数
 */
suspend fun reduceRewardNumber(): RespBase<Any> {
    val params = JsonObject().apply {
        addProperty("userId", UserManager.userId().get())

    }
    try {
        val api = ServiceLocator.get(PaintingBbsApi::class.java)
        return api.reduceRewardNumber(params)
    } catch (e: Exception) {
        e.printStackTrace()
        return RespJavaBeanError("网络请求异常")
    }
}
