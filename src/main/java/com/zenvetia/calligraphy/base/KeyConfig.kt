package com.zenvetia.calligraphy.base

/** Keys of the app's channels and partners, and its theme switch. */
object KeyConfig {
    const val STATISTICS_CHANNEL_CODE = "CS_APP_ANDROID"
    const val WD_CLOUD_MALL_APP_KEY = ""
    const val WX_APPKEY_RELEASE = ""

    /** AES keys (16 bytes) of the texts shared with the app's web pages: general, and the login token. */
    const val H5_ENCRYPT_KEY = "zv-h5-data-key16"
    const val H5_TOKEN_KEY = "zv-h5-token-k016"

    /** The special (festival) theme is off. */
    @JvmStatic
    fun isSpecialTheme(): Boolean = false
}
