/*
 * Loads a topic's detail by topicId through getTopicDetail. It returns the server's answer or, on
 * an Exception, prints the stack trace and returns an error response.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import user.UserManager
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailDataObject

/**
 * 话题详情
 */
suspend fun topicDetailRequest(topicId: Int, withUser: Boolean): RespBase<TopicDetailDataObject> {
    val params = JsonObject().apply {
        // When withUser is false the body carries only topicId, so the request goes out without
        // the current user's id.
        if (withUser) addProperty("userId", UserManager.userIdPref().get())
        addProperty("topicId", topicId)
    }
    return try {
        ServiceLocator.get(PaintingBbsApi::class.java).getTopicDetail(params)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
