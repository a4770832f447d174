package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostSubCommentViewObject
import user.UserManager

suspend fun getMoreComments(commentId: Int): RespBase<List<PostSubCommentViewObject>> {
    val params = JsonObject().apply {
        addProperty("commentId", commentId)
        addProperty("userId", UserManager.getInstance().getUserId())
    }
    return try {
        // A null value list becomes an empty list, so a success always carries a list. Code and
        // msg are passed through unchanged from the raw response.
        ServiceLocator.create(PaintingBbsApi::class.java)
            .getMultiComments(params)
            .let { resp ->
                RespDataJavaBean(
                    code = resp.code,
                    msg = resp.msg,
                    value = PostSubCommentViewObject.convertList(resp.value ?: listOf())
                )
            }
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
