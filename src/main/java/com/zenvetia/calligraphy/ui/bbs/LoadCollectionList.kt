/*
 * Fetches one page of collected paintings and returns the server response unchanged, without
 * mapping its items.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.HomePaintingListDataObject
import kotlin.coroutines.cancellation.CancellationException

suspend fun getCollectionList(
    pageNum: Int,
    pageSize: Int
): RespBase<PageResponseDataObject<HomePaintingListDataObject>> {
    val param = JsonObject()
    param.addProperty("pageNum", pageNum)
    param.addProperty("pageSize", pageSize)
    return try {
        ServiceLocator.instance.get(PaintingBbsApi::class.java).getCollectList(param)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        return RespJavaBeanError(e.message?:"网络请求异常")
    }
}
