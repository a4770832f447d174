/*
 * Fetches the dynasty list for one period through PaintingBbsApi, turning any thrown Exception
 * into a RespJavaBeanError that carries the exception's message when it has one.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.HomeDynastyDataObject

suspend fun getDynastyList(periodId: Int): RespBase<List<HomeDynastyDataObject>> {
	val requestJson = JsonObject().apply {
		// The periodId argument is sent under the key dynastyId.
		addProperty("dynastyId", periodId)
	}
	return try {
		ServiceLocator.instance.get(PaintingBbsApi::class.java).getDynastyList(requestJson)
	} catch (e: Exception) {
		e.printStackTrace()
		RespJavaBeanError(e.message ?: "网络请求异常")
	}
}
