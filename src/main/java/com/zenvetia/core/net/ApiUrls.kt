package com.zenvetia.core.net

/**
 * Where the app's server is. The base URL is a setting: it starts from the system property
 * "zenvetia.baseUrl" when one is given, else from the local backend at 127.0.0.1:18080, and
 * [setBaseUrl] changes it (the test-server switch).
 */
object ApiUrls {
    const val DEFAULT_BASE_URL = "http://127.0.0.1:18080/"

    private var baseUrl: String = System.getProperty("zenvetia.baseUrl") ?: DEFAULT_BASE_URL

    private var env: Int = BuildVersion.RELEASE

    /** Base URL without the trailing slash, so callers can append "/path". */
    @JvmStatic
    fun getBaseUrl(): String = baseUrl.trimEnd('/')

    @JvmStatic
    fun setBaseUrl(url: String) {
        baseUrl = if (url.endsWith("/")) url else "$url/"
    }

    /** The same host serves the /userApi and push calls. */
    @JvmStatic
    fun getZenvetiaApi(): String = getBaseUrl()

    @JvmStatic
    fun getWebBaseUrl(): String = getBaseUrl()

    @JvmStatic
    fun baseH5Url(): String = getBaseUrl()

    @JvmStatic
    fun getEnv(): Int = env

    @JvmStatic
    fun setEnv(value: Int) {
        env = value
    }

    @JvmStatic
    fun getAppCode(): String = "DAILY_STUDY"
}
