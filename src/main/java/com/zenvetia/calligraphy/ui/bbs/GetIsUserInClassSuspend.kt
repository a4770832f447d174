/*
 * Asks the server whether the current user belongs to a class, round or course. The request
 * carries the user id, each non-null id, a courseType and the channel app id, and a failure
 * becomes an error response.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import user.UserManager

internal suspend fun getIsUserInClassSuspend(
    classId: Int?,
    roundId: Int?,
    courseId: Int?
): RespBase<Boolean> {
    val jsonObject = JsonObject()
    jsonObject.addProperty("userId", UserManager.userId().get())
    if (classId != null) {
        jsonObject.addProperty("classId", classId)
        jsonObject.addProperty("courseType", "FREE")
    }
    // Each branch writes courseType, and a later write replaces an earlier one. So classId=3 with
    // roundId=7 sends PAID, and with all three ids null no courseType is sent.
    if (roundId != null) {
        jsonObject.addProperty("roundId", roundId)
        jsonObject.addProperty("courseType", "PAID")
    }
    if (courseId != null) {
        jsonObject.addProperty("courseId", courseId)
        jsonObject.addProperty("courseType", "PAID")
    }
    jsonObject.addProperty("channelAppId", AppConfig.channelAppId())
    return try {
        ServiceLocator.createService(PaintingBbsApi::class.java).getUserClassAndRoundStatus(jsonObject)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
