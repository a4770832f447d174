/*
 * Loads one page of note posts for a live course and maps each entity to a display object. Call
 * failures and responses without a page value come back as error responses; otherwise the server
 * code and message pass through.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListEntityObject
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import user.UserManager

/**
 * 课程笔记列表
 * @param liveId 直播课程id
 * @param page 页码
 * @param pageSize 页容量
 */
suspend fun courseNoteListCoroutine(liveId: Int, page: Int, pageSize: Int): RespBase<PageResponseDataObject<PostListViewObject>> {
    val params = JsonObject()
    params.addProperty("userId", UserManager.userId().get())
    // courseType and listType are fixed, so only the user, live course and paging values differ
    // between calls.
    params.addProperty("courseType", "NOTE")
    params.addProperty("liveId",liveId)
    params.addProperty("page", page)
    params.addProperty("pageSize", pageSize)
    params.addProperty("listType", 2)
    val resp = try {
        ServiceLocator.instance.get(PaintingBbsApi::class.java).getLiveVideoTaskList(params)
    } catch (e: Exception) {
        e.printStackTrace()
        // Exits the whole function, so value below is computed only after a response arrives.
        return RespJavaBeanError("网络请求异常")
    }
    // 将帖子实体分页数据转换为展示对象
    val value = resp.value as? PageResponseDataObject<PostListEntityObject>
        ?: return RespJavaBeanError(resp.msg ?: "网络请求异常")
    return RespDataJavaBean(resp.code,resp.msg,
        PageResponseDataObject.transform(value,CourseNotePostMapper))
}
