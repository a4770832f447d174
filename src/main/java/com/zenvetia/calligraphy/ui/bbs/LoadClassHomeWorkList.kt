package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import kotlinx.coroutines.CancellationException
import user.UserManager

/**
 * Loads one page of student homework posts for a class round. Any request exception becomes an
 * error response with a fixed message; a load cancelled with its page (a newer refresh) is no failure and goes on cancelled.
 */
suspend fun getClassHomeWorkList(
    classId: Int,
    roundId: Int,
    page: Int,
    pageSize: Int
): RespBase<PageResponseDataObject<PostListViewObject>> {
    val param = JsonObject()
    param.addProperty("userId", UserManager.getInstance().userId)
    // classId is sent under the key "courseId".
    param.addProperty("courseId", classId)
    param.addProperty("roundId", roundId)
    param.addProperty("page", page)
    param.addProperty("pageSize", pageSize)
    param.addProperty("channelAppId", AppConfig.channelAppId)
    val resp = try {
        ServiceLocator.instance.get(PaintingBbsApi::class.java).getStudentTaskList(param)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        return RespJavaBeanError("网络请求异常")
    }

    val result = RespDataJavaBean(
        resp.code,
        resp.msg,
        PageResponseDataObject.transform(resp.value) {
            // A null from from() throws here, outside the try, and is not turned into an error
            // response.
            PostListViewObject.fromEntity(it)!!
        }
    )

    return result
}
