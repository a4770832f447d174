/*
 * Queries VIP settings by user through the painting board API, passing the current user as the
 * only member of the userIds list, and returns the response unchanged.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.SkuVipInfoDataObject
import user.UserManager

suspend fun getSkuVipSettings(): RespBase<SkuVipInfoDataObject> {
    val params = JsonObject().apply {
        val array = JsonArray().apply {
            add(UserManager.getInstance().getUserId())
        }
        add("userIds", array)
    }
    return try {
        ServiceLocator.create(PaintingBbsApi::class.java).getVipByUsers(params)
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception is printed and replaced by an error response with a fixed message.
        RespJavaBeanError("网络请求异常")
    }
}
