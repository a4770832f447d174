/*
 * Records that the current user viewed an opus, passing opusId and user id as plain arguments;
 * exceptions become a RespDataJsonObjError rather than RespJavaBeanError.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObjError
import user.UserManager

suspend fun recordBrowseHistory(opusId: Int): RespDataJsonObj {
	return try {
		ServiceLocator.instance.get(PaintingBbsApi::class.java)
			.recordBrowseHistory(opusId, UserManager.currentUser().id)
	} catch (e: Exception) {
		e.printStackTrace()
		RespDataJsonObjError("网络请求异常")
	}
}
