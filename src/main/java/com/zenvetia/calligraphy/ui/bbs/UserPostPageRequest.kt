/*
 * Fetches one page of a user's posts with getStuTaskList, sending the viewer's id next to stuId.
 * The page's entities are turned into PostListViewObject items.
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
 * 个人主页帖子: one page of stuId's posts.
 */
suspend fun userPostPageRequest(stuId: Int, page: Int, pageSize: Int): RespBase<PageResponseDataObject<PostListViewObject>> {
    val params = JsonObject().apply {
        addProperty("userId", UserManager.userIdPref().get())
        addProperty("stuId", stuId)
        addProperty("page", page)
        addProperty("pageSize", pageSize)
        addProperty("channelAppId", AppConfig.getChannelAppId())
    }
    // The catch block returns from the function, so only a server answer reaches the conversion
    // below.
    val resp = try {
        ServiceLocator.get(PaintingBbsApi::class.java).getStuTaskList(params)
    } catch (e: Exception) {
        e.printStackTrace()
        return RespJavaBeanError("网络请求异常")
    }
    // Code and messages pass through unchanged; PageResponseDataObject.transform rebuilds the
    // data, mapping each entity with fromEntity.
    return RespDataJavaBean(resp.code, resp.msg, PageResponseDataObject.transform(resp.value) { PostListViewObject.fromEntity(it)!! }, resp.msgDetail)
}
