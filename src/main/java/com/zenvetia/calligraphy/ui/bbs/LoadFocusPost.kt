/*
 * Loads one page of posts from users the current user follows, tagged with the app's channel id,
 * and maps each entity to a PostListViewObject. Unlike the featured list, nothing is cached.
 * Request exceptions other than cancellation give an error response with a fixed message.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import user.UserManager

suspend fun loadFocusPost(
    page: Int,
    pageSize: Int
): RespBase<PageResponseDataObject<PostListViewObject>> {
    val param = JsonObject()
    param.addProperty("userId", UserManager.getInstance().userId)
    param.addProperty("page", page)
    param.addProperty("pageSize", pageSize)
    param.addProperty("channelAppId", AppConfig.channelAppId)
    val resp = try {
        ServiceLocator.instance.get(PaintingBbsApi::class.java).getAttentionTaskList(param)
    } catch (e: Exception) {
        // a load replaced by a newer one (PageViewModel.refresh cancels it) is no failure
        if (e is kotlinx.coroutines.CancellationException) throw e
        e.printStackTrace()
        return RespJavaBeanError("网络请求异常")
    }

    val result = RespDataJavaBean(
        resp.code,
        resp.msg,
        PageResponseDataObject.transform(resp.value) {
            // A null from fromEntity makes !! throw here, outside the try, so it propagates to the
            // caller.
            PostListViewObject.fromEntity(it)!!
        }
    )

    return result
}
