package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.postdetail.CommentListResponse
import user.UserManager

suspend fun getPostDetailCommentList(
	postId: Int,
	page: Int,
	pageSize: Int
): RespBase<CommentListResponse> {
	val requestJson = JsonObject().apply {
		// The post id is sent under the key taskId.
		addProperty("taskId", postId)
		addProperty("userId", UserManager.currentUser().id)
		addProperty("page", page)
		addProperty("pageSize", pageSize)
		addProperty("channelAppId", AppConfig.instance.channelAppId())
	}
	val resp = try {
		ServiceLocator.instance.get(PaintingBbsApi::class.java).getAllComments(requestJson)
	} catch (e: Exception) {
		e.printStackTrace()
		// Returns early here so that failures skip the conversion below.
		return RespJavaBeanError("网络请求异常")
	}
	// Keeps the server's code and msg but converts data through CommentListResponse.from.
	return RespDataJavaBean(
		resp.code,
		resp.msg,
		CommentListResponse.from(resp.data)
	)
}
