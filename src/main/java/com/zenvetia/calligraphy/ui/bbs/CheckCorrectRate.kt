/*
 * Requests the current user's quiz result from the painting board API, sending only the user id,
 * and returns the response as is; a thrown exception is printed and becomes an error response with
 * a fixed message.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.quiz.QuizResultDataObject
import user.UserManager

suspend fun checkCorrectRate(): RespBase<QuizResultDataObject> {
    val params = JsonObject().apply {
        addProperty("userId", UserManager.getInstance().getUserId())
    }
    return try {
        ServiceLocator.create(PaintingBbsApi::class.java).checkCorrectRate(params)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
