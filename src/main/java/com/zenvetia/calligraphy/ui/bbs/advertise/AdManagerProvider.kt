package com.zenvetia.calligraphy.ui.bbs.advertise

import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * The ad SDK's manager the feed ad views load their ads through.
 */
object AdManagerProvider {
    fun get(): TTAdManager = TTAdSdk.getAdManager()
}
