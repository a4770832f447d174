/*
 * Reports a post through the extraHandle endpoint. The body carries the post id as taskId, the
 * current user's id, nickname and avatar, the reason code and handleType 5.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import user.UserManager

suspend fun reportPost(taskId: Int, reason: Int): RespBase<Boolean> {
    val params = JsonObject()
    params.addProperty("taskId", taskId)
    params.addProperty("userId", UserManager.userIdPref().get())
    params.addProperty("nickName", UserManager.nickNamePref().get())
    params.addProperty("avatarUrl", UserManager.avatarUrlPref().get())
    params.addProperty("handleType", 5)
    params.addProperty("reason", reason)
    // An exception raised while creating the API or during the call is logged and returned as an
    // error.
    return try {
        val paintingBbsApi = ServiceLocator.createService(PaintingBbsApi::class.java)
        paintingBbsApi.extraHandle(params)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
