/*
 * Requests the public-class list, passing the four optional filters straight to PaintingBbsApi,
 * and returns any exception as an error response.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingCourseDataObject

suspend fun publicClassByPainting(infoId: Int?, authorId: Int?, dynastyId: Int?, opusContent: String?): RespBase<List<PaintingCourseDataObject>> {
    return try {
        val paintingBbsApi = ServiceLocator.createService(PaintingBbsApi::class.java)
        paintingBbsApi.getPublicClassList(infoId, authorId, dynastyId, opusContent)
    } catch (e: Exception) {
        e.printStackTrace()
        // Keeps the exception's own message when present, unlike the hot-topic call, which always
        // uses the fixed text.
        RespJavaBeanError(e.message ?: "网络请求异常")
    }
}
