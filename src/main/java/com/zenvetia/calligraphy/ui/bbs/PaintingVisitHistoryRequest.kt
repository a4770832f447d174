/*
 * Requests one page of the current user's painting browse history, returned as a
 * PageResponseDataObject of PaintingSearchDataObject items, with call failures turned into a
 * RespJavaBeanError.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchDataObject
import user.UserManager

suspend fun getPaintingVisitHistory(
	page: Int,
	pageSize: Int,
): RespBase<PageResponseDataObject<PaintingSearchDataObject>> {
	val requestJson = JsonObject().apply {
		addProperty("pageNum", page)
		addProperty("pageSize", pageSize)
		// The user id is read outside the try, so an exception from UserManager reaches the
		// caller.
		addProperty("userId", UserManager.currentUser().id)
	}
	return try {
		ServiceLocator.instance.get(PaintingBbsApi::class.java).getBrowseHistory(requestJson)
	} catch (e: Exception) {
		e.printStackTrace()
		RespJavaBeanError("网络请求异常")
	}
}
