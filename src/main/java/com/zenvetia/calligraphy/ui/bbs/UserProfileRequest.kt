/*
 * Loads the base profile of stuId through getStuBaseInfo, sending the current user's id as well,
 * and wraps the entity as a UserPageProfileViewObject.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import user.UserManager
import com.zenvetia.calligraphy.ui.bbs.user.UserPageProfileViewObject

/**
 * 个人主页资料: the profile of stuId as the current user sees it.
 */
suspend fun userProfileRequest(stuId: Int): RespBase<UserPageProfileViewObject> {
    val params = JsonObject().apply {
        addProperty("userId", UserManager.userIdPref().get())
        addProperty("stuId", stuId)
    }
    val resp = try {
        ServiceLocator.get(PaintingBbsApi::class.java).getStuBaseInfo(params)
    } catch (e: Exception) {
        e.printStackTrace()
        return RespJavaBeanError("网络请求异常")
    }
    // A missing value gives null data under the server's code and messages, not a failure; an
    // Exception in the call has already returned the fixed error response.
    return RespDataJavaBean(resp.code, resp.msg, resp.value?.let { UserPageProfileViewObject.fromEntity(it) }, resp.msgDetail)
}
