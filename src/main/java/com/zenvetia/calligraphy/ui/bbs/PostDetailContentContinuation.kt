/*
 * Loads a post's detail and converts it to a PostAbstract. The request sends the user id, the post
 * id under the key taskId, and the channel app id. The raw response is cast to RespDataJavaBean,
 * its data is passed with postId to PostAbstract.factory, and code and msg are copied into a new
 * response.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostAbstract
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailEntityObject
import user.UserManager

/**
 * 帖子内容详情
 */
suspend fun getPostDetailContent(postId: Int): RespBase<PostAbstract> {
    val params = JsonObject().apply {
        addProperty("userId", UserManager.userId().get())
        addProperty("taskId", postId)
        addProperty("channelAppId", AppConfig.channelAppId)
    }
    val response = try {
        val api = ServiceLocator.get(PaintingBbsApi::class.java)
        // A reply of any other type throws ClassCastException here, which the catch turns into the
        // generic error.
        api.getTaskDetail(params) as RespDataJavaBean
    } catch (e: Exception) {
        e.printStackTrace()
        return RespJavaBeanError("网络请求异常")
    }
    // Null data (a failed request) passes through the nullable cast; the factory then gives null.
    return RespDataJavaBean(
        code = response.code,
        msg = response.msg,
        data = PostAbstract.factory.create(response.data as PostDetailEntityObject?, postId),
    )
}
