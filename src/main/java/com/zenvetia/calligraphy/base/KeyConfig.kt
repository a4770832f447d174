package com.zenvetia.calligraphy.base

/** Keys of the app's channels and partners, and its theme switch. */
object KeyConfig {
    const val STATISTICS_CHANNEL_CODE = "CS_APP_ANDROID"
    const val WD_CLOUD_MALL_APP_KEY = ""
    const val WX_APPKEY_RELEASE = ""

    /** The special (festival) theme is off. */
    @JvmStatic
    fun isSpecialTheme(): Boolean = false
}
