/*
 * Builds a JSON body from the current user id and an optional SKU type, posts it to the hot-topic
 * endpoint, and returns any exception as an error response.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.HotTopicDataObject
import user.UserManager

suspend fun getHomeSkuHotTopicList(skuType: String?): RespBase<List<HotTopicDataObject>> {
    val param = JsonObject()
    param.addProperty("userId", UserManager.userIdPref().get())
    // When skuType is null the key is left out of the body entirely rather than sent as a JSON
    // null.
    if (skuType != null)
        param.addProperty("skuType", skuType)
    return try {
        val paintingBbsApi = ServiceLocator.createService(PaintingBbsApi::class.java)
        paintingBbsApi.getHotCommentTopics(param)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
