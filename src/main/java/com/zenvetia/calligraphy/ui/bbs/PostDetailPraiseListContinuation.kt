/*
 * Fetches one page of praise entries for a post, sending the post id as taskId. The converted
 * result is wrapped together with the reply's original code and msg.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.postdetail.PraiseListResponseViewObject

/**
 * 点赞列表
 */
suspend fun getPostDetailPraiseList(postId: Int, page: Int, pageSize: Int): RespBase<PraiseListResponseViewObject> {
    val params = JsonObject().apply {
        addProperty("taskId", postId)
        // The paging key here is page, not pageNum as in the library list request.
        addProperty("page", page)
        addProperty("pageSize", pageSize)
    }
    val response = try {
        val api = ServiceLocator.get(PaintingBbsApi::class.java)
        // A failed cast is also an Exception, so a reply that is not a RespDataJavaBean returns
        // the generic error.
        api.getThumbsUpInfo(params) as RespDataJavaBean
    } catch (e: Exception) {
        e.printStackTrace()
        return RespJavaBeanError("网络请求异常")
    }
    return RespDataJavaBean(
        response.code,
        response.msg,
        PraiseListResponseViewObject.fromResponse(response.data))
}
