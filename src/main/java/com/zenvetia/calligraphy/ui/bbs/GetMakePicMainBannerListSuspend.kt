/*
 * Fetches the make-picture main banner list with no request body and returns it unchanged. An
 * exception from creating the service or from the call is printed and replaced by an error
 * response.
 */
package com.zenvetia.calligraphy.ui.bbs

import network.ServiceLocator
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.makepic.MakePicMainBannerDataObject

internal suspend fun getMakePicMainBannerListSuspend(): RespBase<List<MakePicMainBannerDataObject>> {
    return try {
        ServiceLocator.createService(PaintingBbsApi::class.java).getBannerList()
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}
