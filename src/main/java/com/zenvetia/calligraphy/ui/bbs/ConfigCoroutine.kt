/*
 * Fetches one configuration entry by key through the bbs API, turning any thrown exception into an
 * error response.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.ConfigDataObject

/**
 * 获取配置信息,
 *
 * [configKey] 配置信息key
 */
suspend fun configCoroutine(configKey: String): RespBase<ConfigDataObject> {
    return try {
        ServiceLocator.instance.get(PaintingBbsApi::class.java).getConfig(configKey)
    } catch (e: Exception) {
        e.printStackTrace()
        // Uses the exception's own message, falling back to fixed text when it is null.
        RespJavaBeanError(e.message?:"网络请求异常")
    }
}
