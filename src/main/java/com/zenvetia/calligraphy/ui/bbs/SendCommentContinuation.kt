package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailCommentListViewObject
import user.UserManager

suspend fun sendComment(postId: Int, content: String): RespBase<PostDetailCommentListViewObject> {
    val params = JsonObject()
    params.addProperty("userId", UserManager.userIdPref().get())
    params.addProperty("nickName", UserManager.nickNamePref().get())
    params.addProperty("avatarUrl", UserManager.avatarUrlPref().get())
    params.addProperty("taskId", postId)
    params.addProperty("content", content)
    params.addProperty("channelAppId", AppConfig.getChannelAppId())

    val bean = try {
        val bbsApi = ServiceLocator.createService(PaintingBbsApi::class.java)
        bbsApi.pushComment(params)
    } catch (e: Exception) {
        e.printStackTrace()
        // This returns from sendComment itself, so the checks below only ever see a received
        // response.
        return RespJavaBeanError("网络请求异常")
    }

    if(!bean.isSuccessDataNotNull()) {
        // A null or empty server error falls back to the fixed text.
        return RespJavaBeanError(if (bean.error.isNullOrEmpty()) { "网络请求异常" } else { bean.error!! })
    }
    // value!! relies on the isSuccessDataNotNull check above; code and msg are kept while the
    // entity becomes a view object.
    return bean.run { RespDataJavaBean(code, msg, PostDetailCommentListViewObject.factory.fromEntity(value!!)) }
}
