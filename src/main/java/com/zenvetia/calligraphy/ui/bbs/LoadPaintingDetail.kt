/*
 * Fetches one painting's detail, using the default brand, the current user id and any extra query
 * values, and returns the response itself.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingDetailDataObject
import com.zenvetia.calligraphy.utils.ParamsCache
import user.UserManager

suspend fun getPaintingDetail(
    opusId: Int,
    params: Map<String, String>?
): RespBase<PaintingDetailDataObject> {
    try {
        // A null params map is sent as an empty map.
        val resp = ServiceLocator.instance.get(PaintingBbsApi::class.java).getPaintingInfo(
            opusId,
            ParamsCache.getDefaultBrand(),
            UserManager.getInstance().userId,
            params ?: HashMap<String, String>()
        )
        // opusId is written back into the value only on success with non-null data, so readers see
        // the id that was requested.
        if (resp.isSuccessDataNotNull()) {
            resp.value?.apply {
                this.opusId = opusId
            }
        }
        return resp
    } catch (e: Exception) {
        e.printStackTrace()
        return RespJavaBeanError(e.message ?: "网络请求异常")
    }
}
