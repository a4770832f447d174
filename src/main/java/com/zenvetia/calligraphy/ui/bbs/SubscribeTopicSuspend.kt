/*
 * Subscribes the current user to a topic with a fixed handleType of 1. Along with the topic id, it
 * sends the user's id, nick name and avatar URL as UserManager holds them at call time.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import user.UserManager

internal suspend fun subscribeTopicSuspend(topicId: Int): RespBase<JsonObject> {
    val jsonObject = JsonObject()
    jsonObject.addProperty("topicId", topicId)
    jsonObject.addProperty("userId", UserManager.userId().get())
    jsonObject.addProperty("nickName", UserManager.nickName().get())
    jsonObject.addProperty("avatarUrl", UserManager.avatarUrl().get())
    jsonObject.addProperty("handleType", 1)
    return try {
        // Any exception is printed and returned as an error response rather than rethrown.
        ServiceLocator.createService(PaintingBbsApi::class.java).subscribeTopic(jsonObject)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
