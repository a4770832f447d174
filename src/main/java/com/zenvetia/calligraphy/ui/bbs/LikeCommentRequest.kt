/*
 * Cancels the current user's thumbs-up on comment commentId through cancelThumbsUpComment, sending
 * the user id, comment id and channel app id. An Exception from the call is printed and replaced
 * by an error response with a fixed message, so callers get a RespBase instead.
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
 * 取消评论点赞
 */
suspend fun likeCommentRequest(commentId: Int): RespBase<Boolean> {
    val params = JsonObject().apply {
        addProperty("userId", UserManager.userIdPref().get())
        addProperty("commentId", commentId)
        addProperty("channelAppId", AppConfig.getChannelAppId())
    }
    return try {
        ServiceLocator.get(PaintingBbsApi::class.java).cancelThumbsUpComment(params)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
