/*
 * Posts the current user's id to the add-reward-number endpoint and returns its response. Any
 * Exception is printed and turned into an error response with a fixed message instead of being
 * rethrown.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import user.UserManager

internal suspend fun addRewardNumberSuspend(): RespBase<Any> {
    val jsonObject = JsonObject()
    jsonObject.addProperty("userId", UserManager.userId().get())
    return try {
        ServiceLocator.createService(PaintingBbsApi::class.java).addRewardNumber(jsonObject)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
