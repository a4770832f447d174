/*
 * Runs an advanced painting search for the current user and the default brand, adding each text
 * filter only when it has content, and returns the paged result from the API unchanged.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchDataObject
import com.zenvetia.calligraphy.utils.ParamsCache
import user.UserManager

suspend fun getSearchPaintingList(
    page: Int,
    pageSize: Int,
    opusCategory: String?,
    inputText: String?,
    opusContent: String?,
    opusTime: String?,
    opusAuthor: String?
): RespBase<SearchPaintingPageResponseDataObject<PaintingSearchDataObject>> {
    val params = JsonObject().apply {
        addProperty("brandId", ParamsCache.getDefaultBrand())
        // The page argument is sent under the key pageNum.
        addProperty("pageNum", page)
        addProperty("pageSize", pageSize)
        addProperty("userId", UserManager.getInstance().getUserId())
        // Each filter is skipped when it is null or empty, so the two cases are treated alike:
        // with opusCategory = "" and inputText = "ink", only inputText is added to the request.
        if (!opusCategory.isNullOrEmpty()){
            addProperty("opusCategory", opusCategory)
        }
        if (!inputText.isNullOrEmpty()){
            addProperty("inputText", inputText)
        }
        if (!opusContent.isNullOrEmpty()){
            addProperty("opusContent", opusContent)
        }
        if (!opusTime.isNullOrEmpty()){
            addProperty("opusTime", opusTime)
        }
        if (!opusAuthor.isNullOrEmpty()){
            addProperty("opusAuthor", opusAuthor)
        }
        // courseAdFlag is always sent as 1, whatever filters are given.
        addProperty("courseAdFlag",1)
    }
    return try {
        ServiceLocator.create(PaintingBbsApi::class.java).advancedSearch(params)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
