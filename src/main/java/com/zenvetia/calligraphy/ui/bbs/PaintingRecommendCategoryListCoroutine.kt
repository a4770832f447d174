/*
 * Fetches the painting recommendation categories for the home page; the request takes no
 * parameters, the API's response is returned unchanged, and any thrown exception becomes a generic
 * error response.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingMainRecommendCategoryDataObject

/**
 * 绘画推荐分类列表
 */
suspend fun paintingRecommendCategoryListCoroutine(): RespBase<List<PaintingMainRecommendCategoryDataObject>> {
    return try {
        ServiceLocator.instance.get(PaintingBbsApi::class.java).getHomePaintingCategories()
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
