/*
 * Fetches one page of the current user's comments on others' works and maps its post entities to
 * display objects. Any exception from the call, or a response whose value is not a page, becomes
 * an error response instead.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListEntityObject
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import user.UserManager

/**
 * 点评他人作品列表
 * @param page 页码
 * @param pageSize 页容量
 */
suspend fun commentToOtherWorkListCoroutine(page: Int, pageSize: Int, type: String = "PUBLISH"): RespBase<PageResponseDataObject<PostListViewObject>> {
    // The body carries the user, the channel app, the type (PUBLISH unless given), and the paging values
    // as given.
    val params = JsonObject()
    params.addProperty("userId", UserManager.userId().get())
    params.addProperty("channelAppId", AppConfig.instance.channelAppId)
    params.addProperty("type", type)
    params.addProperty("page", page)
    params.addProperty("pageSize", pageSize)
    val resp = try {
        ServiceLocator.instance.get(PaintingBbsApi::class.java).getMyComments(params)
    } catch (e: Exception) {
        e.printStackTrace()
        // Returns from the whole function, not just the try expression, so resp is bound only when
        // a response arrived.
        return RespJavaBeanError("网络请求异常")
    }
    // 将帖子实体分页数据转换为展示对象
    val pageData = resp.value as? PageResponseDataObject<PostListEntityObject>
        ?: return RespJavaBeanError(resp.msg ?: "网络请求异常")
    // Reached only when the value is a PageResponseDataObject, whose type argument is erased and
    // so not checked; the server code and message pass through unchanged and only the items are
    // mapped.
    return RespDataJavaBean(resp.code,resp.msg,
        PageResponseDataObject.transform(pageData,CommentPostMapper))
}
