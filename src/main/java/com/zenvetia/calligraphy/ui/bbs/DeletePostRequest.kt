/*
 * Asks the server to delete post postId for the current user and returns the server's answer. Any
 * Exception from the call is printed and turned into an error response with a fixed
 * network-failure message, so it is not thrown.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import user.UserManager

/**
 * 删除帖子：作者删除自己的帖子
 */
suspend fun deletePostRequest(postId: Int): RespBase<Boolean> {
    val params = JsonObject().apply {
        addProperty("userId", UserManager.userId().get())
        addProperty("taskId", postId)
    }
    return try {
        ServiceLocator.get(PaintingBbsApi::class.java).deleteTask(params)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
