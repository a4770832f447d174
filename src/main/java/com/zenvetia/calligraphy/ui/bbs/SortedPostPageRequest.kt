/*
 * Fetches one page of a topic's posts with getTopicTaskList and turns the page's entities into
 * PostListViewObject items for the list views.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import user.UserManager
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject

/**
 * 话题详情-话题下帖子列表: one page of topicId's posts, sortType 1 newest first, 2 hottest.
 */
suspend fun sortedPostPageRequest(topicId: Int, sortType: Int, page: Int, pageSize: Int): RespBase<PageResponseDataObject<PostListViewObject>> {
    val params = JsonObject().apply {
        addProperty("userId", UserManager.userIdPref().get())
        addProperty("topicId", topicId)
        addProperty("sortType", sortType)
        addProperty("page", page)
        addProperty("pageSize", pageSize)
        addProperty("channelAppId", AppConfig.getChannelAppId())
    }
    // A failed call returns the error response straight from the catch block, so resp below always
    // holds a server answer.
    val resp = try {
        ServiceLocator.get(PaintingBbsApi::class.java).getTopicTaskList(params)
    } catch (e: Exception) {
        e.printStackTrace()
        return RespJavaBeanError("网络请求异常")
    }
    // Code, msg and msgDetail are copied unchanged from the server answer; only the data is
    // rebuilt, with each entity mapped by PostListViewObject.fromEntity through
    // PageResponseDataObject.transform.
    return RespDataJavaBean(resp.code, resp.msg, PageResponseDataObject.transform(resp.value) { PostListViewObject.fromEntity(it)!! }, resp.msgDetail)
}
