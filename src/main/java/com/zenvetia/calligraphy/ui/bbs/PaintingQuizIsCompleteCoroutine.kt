/*
 * Asks whether the current user has finished the questionnaire; any thrown exception becomes an
 * error response.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import user.UserManager

/**
 * 用户是否完成问卷调查
 */
suspend fun paintingQuizIsCompleteCoroutine(): RespBase<Boolean> {
    return try {
        // The user id lookup is also inside the try.
        val userId = UserManager.userId().get()
        ServiceLocator.instance.get(PaintingBbsApi::class.java).isComplete(userId)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
