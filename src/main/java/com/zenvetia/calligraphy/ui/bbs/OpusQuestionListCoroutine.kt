/*
 * Requests the questionnaire's question list for the current user, returning the API's response as
 * is, or an error response if the call throws.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.quiz.QuizResponseDataObject
import user.UserManager

/**
 * 问卷题目列表
 */
suspend fun opusQuestionListCoroutine(): RespBase<QuizResponseDataObject> {
    val params = JsonObject()
    // The user id is the only request field.
    params.addProperty("userId", UserManager.userId().get())
    return try {
        ServiceLocator.instance.get(PaintingBbsApi::class.java).getOpusQuestionList(params)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
