/*
 * Reports a share for one task; the result is typed Any because a failure returns Unit instead of
 * a response object.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject

suspend fun pushShareStatictics(taskId: Int): Any {
	val requestJson = JsonObject().apply {
		addProperty("exId", taskId)
	}
	return try {
		ServiceLocator.instance.get(PaintingBbsApi::class.java).shareIntegral(requestJson)
	} catch (e: Exception) {
		e.printStackTrace()
		Unit
	}
}
