/*
 * Loads one page of users recommended for following. It builds a body from the current user id,
 * the paging arguments and the channel app id, and calls PaintingBbsApi. It then converts each raw
 * entry into a FocusItemObj while keeping the server's code and message.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.home.homefocus.FocusItemObj
import user.UserManager

//推荐关注用户
suspend fun getRecommendFocusUsers(
    page: Int,
    pageSize: Int
):RespBase<PageResponseDataObject<FocusItemObj>>{
    val params = JsonObject().apply {
        addProperty("userId", UserManager.userIdPref().get())
        addProperty("page", page)
        addProperty("pageSize", pageSize)
        addProperty("channelAppId", AppConfig.getChannelAppId())
    }
    val bean = try {
        val bbsApi = ServiceLocator.retrofit().create(PaintingBbsApi::class.java)
        bbsApi.getRecommendList(params)
    } catch (e: Exception) {
        e.printStackTrace()
        // The early return skips the page conversion below, so only a call that did not throw
        // reaches it.
        return RespJavaBeanError("网络请求失败")
    }
    return bean.run { RespDataJavaBean(code, msg, PageResponseDataObject.transform(value) { FocusItemObj.fromEntity(it) }) }
}
