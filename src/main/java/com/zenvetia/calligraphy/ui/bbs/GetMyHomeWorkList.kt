package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import user.UserManager

suspend fun getMyHomeWorkList(page: Int, pageSize: Int, postType: String?): RespBase<PageResponseDataObject<PostListViewObject>> {
    val params = JsonObject().apply {
        addProperty("userId", UserManager.getInstance().getUserId())
        addProperty("page", page)
        addProperty("pageSize", pageSize)
        addProperty("channelAppId", AppConfig.getChannelAppId())
        // A null postType is still added, stored by Gson as JSON null.
        addProperty("courseType", postType)
    }
    return try {
        // PostListViewMapper uses !!, so an entity that maps to null throws here and comes back as
        // the same error response.
        ServiceLocator.create(PaintingBbsApi::class.java).getMyTaskList(params).let {
            // Get PostListEntityObject from API and map to PostListViewObject
            RespDataJavaBean(it.code, it.msg, PageResponseDataObject.convert(it.value, PostListViewMapper))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
