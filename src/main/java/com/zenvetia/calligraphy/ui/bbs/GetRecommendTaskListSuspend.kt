package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import user.UserManager

/**
 * 获取推荐作品列表
 */

internal suspend fun getRecommendTaskListSuspend(
    page: Int,
    pageSize: Int
): RespBase<PageResponseDataObject<PostListViewObject>> {
    val jsonObject = JsonObject()
    jsonObject.addProperty("userId", UserManager.userId().get())
    jsonObject.addProperty("page", page)
    jsonObject.addProperty("pageSize", pageSize)
    val entityRespBase = try {
        ServiceLocator.createService(PaintingBbsApi::class.java).getRecommendTaskList(jsonObject)
    } catch (e: Exception) {
        e.printStackTrace()
        // This returns from the function, so the conversion below runs only when a response
        // arrived.
        return RespJavaBeanError("网络请求异常")
    }
    // code and msg pass through unchanged. The conversion runs outside the try, so a mapper
    // failure propagates instead of becoming an error response.
    return RespDataJavaBean(
        entityRespBase.code,
        entityRespBase.msg,
        PageResponseDataObject.convert(entityRespBase.value, PostItemMapper.instance)
    )
}
