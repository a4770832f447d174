/*
 * Sends a thumbs-up for one comment with the current user's id, nickname, avatar and channel app
 * id; any Exception from the call becomes a RespJavaBeanError.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import user.UserManager

suspend fun praisePostComment(commentId: Int): RespBase<Boolean> {
	val requestJson = JsonObject().apply {
		addProperty("userId", UserManager.currentUser().id)
		// The nickname and avatar are the values UserManager's holders have at the moment of the
		// call.
		addProperty("nickName", UserManager.nickName().value)
		addProperty("avatarUrl", UserManager.avatar().value)
		addProperty("commentId", commentId)
		addProperty("channelAppId", AppConfig.instance.channelAppId())
	}
	return try {
		ServiceLocator.instance.get(PaintingBbsApi::class.java).thumbsUpComment(requestJson)
	} catch (e: Exception) {
		e.printStackTrace()
		RespJavaBeanError("网络请求异常")
	}
}
