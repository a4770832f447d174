package config

import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.BuildVersion

/**
 * The web pages and hosts the app opens, all under the server's base URL.
 */
object ApiConfig {
    @JvmStatic
    fun baseUrl(): String = ApiUrls.getBaseUrl()

    @JvmStatic
    fun getZenvetiaApi(): String = ApiUrls.getZenvetiaApi()

    @JvmStatic
    fun getAboutUrl(): String = ApiUrls.getWebBaseUrl() + "/h5/about?"

    @JvmStatic
    fun getInviteFriendsUrl(): String = ApiUrls.getWebBaseUrl() + "/h5/inviteFriends"

    @JvmStatic
    fun getEvaluateAppUrl(): String = ApiUrls.getWebBaseUrl() + "/h5/evaluateApp"

    @JvmStatic
    fun getShareUrl(): String = ApiUrls.getWebBaseUrl() + "/h5/share"

    /** [test] on a test environment, [release] on the release one. */
    @JvmStatic
    fun <T> getCurrent(test: T, release: T): T = if (ApiUrls.getEnv() == BuildVersion.RELEASE) release else test

    @JvmStatic
    fun sourceCode(): String = ApiUrls.getAppCode()
}
