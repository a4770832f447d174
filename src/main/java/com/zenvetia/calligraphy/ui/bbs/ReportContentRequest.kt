/*
 * Sends a follow request for followUserId through clickAttention. The body carries the current
 * user's id from userIdPref, the followed user's avatar and name, and the channel app id. The
 * server's answer is returned as it is; an Exception during the call is printed and replaced by an
 * error response with a fixed message.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import user.UserManager

/**
 * 关注用户: follows followUserId, sending the followed user's avatar and nickname along.
 */
suspend fun reportContentRequest(followUserId: Int, followAvatar: String, followName: String): RespBase<Boolean> {
    val params = JsonObject().apply {
        addProperty("userId", UserManager.userIdPref().get())
        addProperty("followUserId", followUserId)
        addProperty("followAvatar", followAvatar)
        addProperty("followName", followName)
        addProperty("channelAppId", AppConfig.getChannelAppId())
    }
    return try {
        ServiceLocator.get(PaintingBbsApi::class.java).clickAttention(params)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
