/*
 * Loads the dynasty navigation tabs with a call that takes no request body; any Exception,
 * including one from the service lookup, is printed and returned as a RespJavaBeanError.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.HomeTabDataObject

suspend fun getDynastyNavigation()
		: RespBase<List<HomeTabDataObject>> {
	return try {
		ServiceLocator.instance.get(PaintingBbsApi::class.java).getDynastyNavigation()
	} catch (e: Exception) {
		e.printStackTrace()
		RespJavaBeanError(e.message ?: "网络请求异常")
	}
}
