/*
 * Sends a find-picture request built from up to four optional opus fields and returns the server's
 * response, or an error response if the call throws. A field is added only when it is neither null
 * nor empty, so passing just a name sends a body with opusName alone.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError

internal suspend fun addFindPictureSuspend(
    opusCategory: String?,
    opusName: String?,
    opusAuthor: String?,
    opusDynasty: String?
): RespBase<Any> {
    val jsonObject = JsonObject()
    if (!opusCategory.isNullOrEmpty()) {
        jsonObject.addProperty("opusCategory", opusCategory)
    }
    if (!opusName.isNullOrEmpty()) {
        jsonObject.addProperty("opusName", opusName)
    }
    if (!opusAuthor.isNullOrEmpty()) {
        jsonObject.addProperty("opusAuthor", opusAuthor)
    }
    if (!opusDynasty.isNullOrEmpty()) {
        jsonObject.addProperty("opusDynasty", opusDynasty)
    }
    return try {
        ServiceLocator.createService(PaintingBbsApi::class.java).addFindPicture(jsonObject)
    } catch (e: Exception) {
        e.printStackTrace()
        // Unlike the other calls here, this passes on the exception's own message and uses the
        // fixed text only when that message is null.
        RespJavaBeanError(e.message ?: "网络请求异常")
    }
}
