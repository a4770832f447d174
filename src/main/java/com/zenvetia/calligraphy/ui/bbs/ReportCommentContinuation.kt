/*
 * Reports a comment by posting its id, the reason code, and the current user's id, nickname and
 * avatar to the shared extraHandle endpoint. The fixed handleType and type values select the
 * report action. Exceptions yield a generic error response.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import user.UserManager

/**
 * 举报留言
 */
suspend fun reportComment(commentId: Int, reason: Int): RespBase<Boolean> {
    val params = JsonObject().apply {
        addProperty("commentId", commentId)
        addProperty("userId", UserManager.userId().get())
        addProperty("nickName", UserManager.nickName().get())
        addProperty("avatarUrl", UserManager.avatarUrl().get())
        addProperty("handleType", 5)//5-举报
        addProperty("reason", reason)
        addProperty("type", 2)//2-留言
    }
    try {
        val api = ServiceLocator.get(PaintingBbsApi::class.java)
        return api.extraHandle(params)
    } catch (e: Exception) {
        e.printStackTrace()
        return RespJavaBeanError("网络请求异常")
    }
}
