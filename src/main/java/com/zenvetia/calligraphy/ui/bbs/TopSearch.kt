/*
 * Fetches top search filters for a search type and returns the API response as is.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchFilterDataObject

suspend fun topSearch(searchType: Int): RespBase<List<PaintingSearchFilterDataObject>> {
    return try {
        ServiceLocator.create(PaintingBbsApi::class.java).getTopSearch(searchType)
    } catch (e: Exception) {
        e.printStackTrace()
        // The exception's own message is used, with a fixed text only when that message is null.
        RespJavaBeanError(e.message ?: "网络请求异常")
    }
}
