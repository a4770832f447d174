/*
 * Fetches one painting's praise and comment counts for the current user. Any exception is printed
 * and turned into an error response with a fixed message.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingPraiseCommentCountDataObject
import user.UserManager

suspend fun getPaintingCommentPraiseCount(opusId: Int): RespBase<PaintingPraiseCommentCountDataObject> {
    return try {
        ServiceLocator.instance.get(PaintingBbsApi::class.java).getTaskRecordCount(opusId, UserManager.getInstance().userId)
    } catch (e: Exception) {
        e.printStackTrace()
        return RespJavaBeanError("网络请求异常")
    }
}
