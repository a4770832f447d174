package com.zenvetia.calligraphy.ui.bbs.advertise

import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/** The Pangle ad SDK's manager, as initialised at the app's start. */
object AdManagerProvider {
    @JvmStatic
    fun get(): TTAdManager = TTAdSdk.getAdManager()
}
