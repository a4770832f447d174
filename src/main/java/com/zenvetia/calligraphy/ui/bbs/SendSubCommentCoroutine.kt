/*
 * Posts a reply to a comment, tagged with the current user's id, nickname, avatar and the app
 * channel. It then turns the network result into either a data response or an error that carries a
 * readable message.
 */
package com.zenvetia.calligraphy.ui.bbs

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostSubCommentViewObject
import network.ServiceLocator
import user.UserManager

suspend fun sendSubComment(commentId: Int, content: String): RespBase<PostSubCommentViewObject> {
    var msg = "网络请求异常"
    val reqJson = JsonObject()
    reqJson.addProperty("commentId", commentId)
    reqJson.addProperty("userId", UserManager.userId().get())
    reqJson.addProperty("nickName", UserManager.nickName().get())
    reqJson.addProperty("avatarUrl", UserManager.avatarUrl().get())
    reqJson.addProperty("content", content)
    reqJson.addProperty("channelAppId", AppConfig.instance.getChannelAppId())
    // Any exception thrown while creating the API or making the call ends here with an error
    // holding the default message, so nothing propagates to the caller.
    val response = try {
        ServiceLocator.instance.create(PaintingBbsApi::class.java)
            .pushMultiComment(reqJson)
    } catch (e: Exception) {
        e.printStackTrace()
        return RespJavaBeanError(msg)
    }
    if (!response.isSuccessDataNotNull) {
        // A non-empty server description replaces the default message; a null or empty one keeps
        // it.
        msg = response.rsdesp.takeIf { !it.isNullOrEmpty() } ?: msg
        return RespJavaBeanError<PostSubCommentViewObject>(msg)
    } else {
        // This branch runs only when isSuccessDataNotNull is true, and the non-null assertion on
        // value relies on that check.
        return RespDataJavaBean(
            response.code,
            response.msg,
            PostSubCommentViewObject.fromEntity(response.value!!)
        )
    }
}
