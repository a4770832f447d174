/*
 * Answers build settings through one object. Most members return fixed values, and the alias forms
 * for Java callers forward to a single source, so a change in one place reaches every alias. Only
 * the brand id, the token and the login checks read live state, from LoginManager and UserManager,
 * on each call.
 */
package com.zenvetia.calligraphy.base

import android.app.Application
import account.LoginManager
import user.UserManager

/**
 * The app's build settings (ids, keys, feature switches) and the login state read through them.
 * Third-party keys are empty here, so the SDKs that need one are not started.
 */
object AppConfig {
    /**
     * Lets Java callers write AppConfig.instance to reach the object itself.
     */
    @JvmField
    val instance: AppConfig = this

    private var application: Application? = null

    /**
     * Stores the given Application, replacing any earlier one.
     */
    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    /**
     * The JVM getter is renamed to channelAppIdValue so it does not clash with the
     * getChannelAppId() function below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("channelAppIdValue")
    val channelAppId: Int = 1

    @JvmStatic
    fun channelAppId(): Int = channelAppId

    @JvmStatic
    fun getChannelAppId(): Int = channelAppId

    @JvmStatic
    fun channelCode(): String = "CS_APP_ANDROID"

    @JvmStatic
    fun getChannelCode(): String = channelCode()

    @JvmStatic
    fun appId(): String = AppConfigInstance.appId()

    fun getAppId(): String = appId()

    fun getAppKey(): String = AppConfigInstance.appKey

    /**
     * Read from LoginManager on each call; it is not cached here.
     */
    @JvmStatic
    fun getBrandId(): Int = LoginManager.mallBrandId.get()

    @JvmStatic
    fun getBrandKey(): String = "dailystudy"

    @JvmStatic
    fun getAppBrandKey(): String = getBrandKey()

    @JvmStatic
    fun getUmengKey(): String = ""

    @JvmStatic
    fun getBuglyDebugId(): String = ""

    @JvmStatic
    fun getBuglyReleaseId(): String = ""

    /**
     * Read from UserManager on each call; it is not cached here.
     */
    @JvmStatic
    fun getUserToken(): String = UserManager.token.get()

    @JvmStatic
    fun isLoggedIn(): Boolean = UserManager.isLoggedIn()

    fun isLogin(): Boolean = isLoggedIn()

    @JvmStatic
    fun useUserCenter(): Boolean = true

    @JvmStatic
    fun isLiteMode(): Boolean = false

    @JvmStatic
    fun isSaveOnlyMode(): Boolean = false

    @JvmStatic
    fun isShareEnabled(): Boolean = true

    @JvmStatic
    fun isStatisticsEnabled(): Boolean = true

    @JvmStatic
    fun isTouristEnabled(): Boolean = true

    @JvmStatic
    fun isNoticeEnabled(): Boolean = true

    @JvmStatic
    fun isWxBindEnabled(): Boolean = true

    @JvmStatic
    val isUcEnabled: Boolean = true

    @JvmStatic
    val isNeedShowThirdPartyLogin: Boolean = true

    @JvmStatic
    fun showFullDetail(): Boolean = true

    @JvmStatic
    fun hasMastered(): Boolean = false

    @JvmStatic
    fun getIsShowFamily(): Boolean = true

    fun shouldHidePicView(): Boolean = false

    /**
     * Holds the app id and key under their own names; the outer appId() and getAppKey() read them
     * from here.
     */
    object AppConfigInstance {
        const val appKey = ""
        const val webUrl = "/h5/clockIn?"

        @JvmStatic
        fun appId(): String = "dailystudy"

        @JvmStatic
        fun getAppId(): String = appId()
    }
}
