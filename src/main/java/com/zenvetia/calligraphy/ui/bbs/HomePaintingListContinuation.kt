/*
 * Requests one page of the painting library listing. Brand, page number, page size and user id are
 * always sent. Each of the five filter strings goes into the JSON body only when it is non-null
 * and non-empty, and randomId only when it is non-null. Any exception from service lookup or the
 * call yields a generic error response.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchDataObject
import com.zenvetia.calligraphy.utils.ParamsCache
import user.UserManager

/**
 * 书画库主页数据
 */
suspend fun getHomePaintingList(
    page: Int,//页数
    pageSize: Int,//每页条数
    opusCategory: String?,//作品分类
    inputText: String?,//输入文字
    opusContent: String?,//作品内容
    opusTime: String?,//创作时代
    opusAuthor: String?,//书法家
    randomId: Int?,
): RespBase<PageResponseDataObject<PaintingSearchDataObject>> {
    val params = JsonObject().apply {
        addProperty("brandId", ParamsCache.getDefaultBrand())
        addProperty("pageNum", page)
        addProperty("pageSize", pageSize)
        addProperty("userId", UserManager.userId().get())
        // An empty string counts as no filter: opusCategory "" and null both omit the key, while
        // "x" adds it.
        if (!opusCategory.isNullOrEmpty())
            addProperty("opusCategory", opusCategory)
        if (!inputText.isNullOrEmpty())
            addProperty("inputText", inputText)
        if (!opusContent.isNullOrEmpty())
            addProperty("opusContent", opusContent)
        if (!opusTime.isNullOrEmpty())
            addProperty("opusTime", opusTime)
        if (!opusAuthor.isNullOrEmpty())
            addProperty("opusAuthor", opusAuthor)
        // Unlike the string filters, a value of 0 is still sent; only null is skipped.
        if (randomId != null)
            addProperty("randomId", randomId)
    }
    try {
        val api = ServiceLocator.get(PaintingBbsApi::class.java)
        return api.getHomePaintingList(params)
    } catch (e: Exception) {
        e.printStackTrace()
        return RespJavaBeanError("网络请求异常")
    }
}
