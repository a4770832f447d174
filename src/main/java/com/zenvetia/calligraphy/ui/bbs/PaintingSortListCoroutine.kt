/*
 * Fetches the painting category channel data with no parameters, returning the API's response
 * unchanged, or a generic error response when the call throws.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSortResultDataObject

/**
 * 绘画分类列表
 */
suspend fun paintingSortListCoroutine(): RespBase<PaintingSortResultDataObject> {
    return try {
        ServiceLocator.instance.get(PaintingBbsApi::class.java).getCategoryChannel()
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
