/*
 * Asks the server whether the current user has VIP access to one opus, wrapping any Exception from
 * the call in a RespJavaBeanError with a fixed message.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingVipDataObject
import user.UserManager

suspend fun getPaintingVipInfo(opusId: Int): RespBase<PaintingVipDataObject> {
	val requestJson = JsonObject().apply {
		addProperty("userId", UserManager.currentUser().id)
		addProperty("opusId", opusId)
		// skuId is fixed at 15 for every request.
		addProperty("skuId", 15)
	}
	return try {
		ServiceLocator.instance.get(PaintingBbsApi::class.java).isVip(requestJson)
	} catch (e: Exception) {
		e.printStackTrace()
		RespJavaBeanError("网络请求异常")
	}
}
