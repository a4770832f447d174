/*
 * Likes one post as the current user; a call that throws becomes a generic error response.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import user.UserManager

/**
 * 帖子点赞请求
 * @param postId 帖子id
 */
suspend fun praisePostCoroutine(postId: Int): RespBase<Boolean> {
    val params = JsonObject()
    params.addProperty("userId", UserManager.userId().get())
    // The post id goes out under the field name taskId.
    params.addProperty("taskId", postId)
    // Nickname and avatar are read at call time and sent along with the like.
    params.addProperty("nickName", UserManager.nickName().get())
    params.addProperty("avatarUrl", UserManager.avatarUrl().get())
    params.addProperty("channelAppId", AppConfig.instance.channelAppId)
    return try {
        ServiceLocator.instance.get(PaintingBbsApi::class.java).likeTask(params)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
