/*
 * Fetches the customer-service data through a PaintingBbsApi from ServiceLocator, and returns any
 * thrown exception as a RespJavaBeanError instead of letting it propagate.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.HomeServiceDataObject

suspend fun getHomeService(): RespBase<HomeServiceDataObject> {
    return try {
        val paintingBbsApi = ServiceLocator.createService(PaintingBbsApi::class.java)
        paintingBbsApi.getCustomerService()
    } catch (e: Exception) {
        e.printStackTrace()
        // Uses the exception's own message when it has one, otherwise a fixed text.
        RespJavaBeanError(e.message ?: "网络请求异常")
    }
}
