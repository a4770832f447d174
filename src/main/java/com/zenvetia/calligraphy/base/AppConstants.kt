package com.zenvetia.calligraphy.base

import com.zenvetia.core.net.ApiUrls

/**
 * WeChat ids of the app. The app id is a local placeholder (WeChat refuses a pay request without
 * one; the backend stand-in answers the same id); no secret is kept.
 */
object AppConstants {
    const val WX_APP_ID = "wx_local"
    const val APP_ID = WX_APP_ID
    const val WECHAT_APP_ID = WX_APP_ID

    @JvmField
    val appId = WX_APP_ID

    @JvmField
    val appSecret = ""

    @JvmField
    val templateId = ""

    /** The app's own server keeps the subscribe-message records. */
    @JvmField
    val subscribeUrl = ApiUrls.getBaseUrl() + "/wx/subscribeMessage"
}
