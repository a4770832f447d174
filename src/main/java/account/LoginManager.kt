package account

import app.prefs.Computed
import app.prefs.Pref
import com.zenvetia.core.net.ApiUrls
import okhttp3.HttpUrl.Companion.toHttpUrl
import user.UserManager

/**
 * Sign-in state of this install: the privacy-agreement flag, the login flag, the brand ids, the
 * push registration id and the token the server gave at login.
 */
object LoginManager {
    private const val FILE = "login_manager"

    @get:JvmName("instanceValue")
    val instance: LoginManager
        get() = this

    @JvmStatic
    fun getInstance(): LoginManager = this

    @JvmStatic
    fun getDefault(): LoginManager = this

    private val privacyAgreed = Pref(FILE, "privacyAgreed", false, Boolean::class.javaObjectType)
    private val loginFlag = Pref(FILE, "loginFlag", false, Boolean::class.javaObjectType)
    private val oneClickLoginEnabled = Pref(FILE, "oneClickLoginEnabled", false, Boolean::class.javaObjectType)
    private val launchAdImage = Pref(FILE, "launchAdImage", "", String::class.java)
    private val regId = Pref(FILE, "regId", "", String::class.java)

    @get:JvmName("mallBrandIdPref")
    val mallBrandId = Pref(FILE, "mallBrandId", 0, Int::class.javaObjectType)
    val defaultBrand = Pref(FILE, "defaultBrand", 0, Int::class.javaObjectType)

    @JvmStatic
    fun privacyAgreed(): Pref<Boolean> = privacyAgreed

    @JvmStatic
    fun isAgreed(): Boolean = privacyAgreed.get()

    @JvmStatic
    fun loginFlag(): Pref<Boolean> = loginFlag

    @JvmStatic
    fun oneClickLoginEnabled(): Pref<Boolean> = oneClickLoginEnabled

    @JvmStatic
    fun launchAdImage(): Pref<String> = launchAdImage

    @JvmStatic
    fun mallBrandId(): Pref<Int> = mallBrandId

    fun isLogin(): Boolean = loginFlag.get() && UserManager.isLoggedIn()

    fun isLoggedIn(): Boolean = isLogin()

    @get:JvmName("isLoginValue")
    val isLogin: Boolean
        get() = isLogin()

    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean
        get() = isLogin()

    @get:JvmName("brandIdValue")
    val brandId: Int
        get() = getBrandId()

    fun setToken(token: String?) {
        UserManager.token.set(token ?: "")
    }

    fun getRegId(): String = regId.get()

    fun setRegId(id: String) {
        regId.set(id)
    }

    fun getBrandId(): Int = mallBrandId.get()

    private fun str(key: String) = Pref(FILE, key, "", String::class.java)
    private fun long(key: String) = Pref(FILE, key, 0L, Long::class.javaObjectType)
    private fun flag(key: String) = Pref(FILE, key, false, Boolean::class.javaObjectType)

    /** Set once the user's info has been loaded after login. */
    val loggedIn get() = loginFlag
    val qrCode = str("qrCode")
    val showMall = flag("showMall")
    val screenRecord = flag("screenRecord")
    val specialHost = str("specialHost")
    private val abroad = flag("abroad")
    /** The abroad region ("short,tel") chosen on either login page, from the pages' own first region (HK, +852). */
    private val lastCountryCode = Pref(FILE, "lastLoginCountryCode", "HK,852", String::class.java)
    /** The abroad region ("short,tel") chosen on either login page: one value under both names. */
    private val phone = lastCountryCode
    /** "short,tel" of the home region (mainland China, +86), read by the login requests. */
    private val nationCodes = Pref(FILE, "nationCodes", "CN,86", String::class.java)
    private val pushKey = str("pushKey")
    private val jointBrandId = Pref(FILE, "jointBrandId", 0, Int::class.javaObjectType)
    private val deviceUuid = long("deviceUuid")
    private val mineCouponTime = long("mineCouponTime")
    private val homeCouponTime = long("homeCouponTime")
    private val subscribeTime = long("subscribeTime")
    private val subscribeRemindCloseTime = long("subscribeRemindCloseTime")
    private val guideShownTime = long("guideShownTime")
    private val guideEnabled = Pref(FILE, "guideEnabled", true, Boolean::class.javaObjectType)

    /** Whether one-click login is offered, read in the forms its callers use. */
    object OneClick {
        private fun on(): Boolean = oneClickLoginEnabled.get()
        fun isOneClick() = on()
        fun isEnabled() = on()
        fun oneClickEnabled() = on()
        fun isOneClickAvailable() = on()
        fun isOneClickLoginEnabled() = on()
        fun isOneClickLoginAvailable() = on()
        fun isAvailable() = on()
        val isOneClickLogin: Boolean get() = on()
    }

    /** Whether a user is signed in, read (or set after login) in the forms its callers use. */
    object State {
        @get:JvmName("loggedInValue")
        var isLoggedIn: Boolean
            get() = LoginManager.isLogin()
            set(value) = loginFlag.set(value)

        fun isLoggedIn(): Boolean = isLoggedIn
        fun isLogin(): Boolean = isLoggedIn
        fun get(): Boolean = isLoggedIn
        fun value(): Boolean = isLoggedIn
    }

    object Preferences {
        fun getGuideShownTime(default: Long): Long = guideShownTime.getOrDefault(default)
        fun setGuideShownTime(time: Long) = guideShownTime.set(time)
    }

    object GuideSettings {
        fun isGuideEnabled(): Boolean = guideEnabled.get()
        fun setGuideEnabled(enabled: Boolean) = guideEnabled.set(enabled)
    }

    object Region {
        val isDomestic: Boolean get() = !isAbroad()
    }

    object Settings {
        var musicEnabled: Boolean
            get() = musicOn.get()
            set(value) = musicOn.set(value)
    }
    private val musicOn = Pref(FILE, "musicEnabled", true, Boolean::class.javaObjectType)

    object CountryCodeHolder {
        var countryCode: String
            get() = lastCountryCode.get()
            set(value) = lastCountryCode.set(value)
    }

    object Brand {
        val brandId: Int get() = mallBrandId.get()
    }

    @JvmStatic fun getConfig() = OneClick
    @JvmStatic fun oneClickLogin() = OneClick
    @JvmStatic fun getLoginConfig() = OneClick
    @JvmStatic fun loginConfig() = OneClick
    @JvmStatic fun oneClickLoginConfig() = OneClick
    @JvmStatic fun fetchConfig() = OneClick
    @JvmStatic fun getService() = OneClick
    @JvmStatic fun oneClickLoginFlag(): Pref<Boolean> = oneClickLoginEnabled
    fun isOneClickLoginAvailable(): Boolean = oneClickLoginEnabled.get()

    @JvmStatic fun loginState() = State
    @JvmStatic fun userState() = State
    @JvmStatic fun loginStatus() = State
    @JvmStatic fun getAccount() = State
    @JvmStatic fun session() = State
    @JvmStatic fun userInfo() = State
    /** The signed-in user's account (its brandId). */
    @JvmStatic fun getUser() = this
    @JvmStatic fun loginStore() = State

    @JvmStatic fun getPreferences() = Preferences
    @JvmStatic fun getGuideSettings() = GuideSettings
    @JvmStatic fun region() = Region
    @JvmStatic fun getCountryCodeHolder() = CountryCodeHolder
    @JvmStatic fun currentBrand() = Brand
    @JvmStatic val settings get() = Settings

    fun isAbroad(): Boolean = abroad.get()
    fun setAbroad(value: Boolean) = abroad.set(value)
    fun lastLoginCountryCode(): String = lastCountryCode.get()
    fun setLastLoginCountryCode(code: String) = lastCountryCode.set(code)

    @JvmStatic fun phoneStore(): Pref<String> = phone
    @JvmStatic fun nationCodes(): Pref<String> = nationCodes
    @JvmStatic fun pushRegId(): Pref<String> = regId
    @JvmStatic fun pushKey(): Pref<String> = pushKey
    @JvmStatic fun jointBrandId(): Pref<Int> = jointBrandId
    @JvmStatic fun deviceUuid(): Pref<Long> = deviceUuid
    @JvmStatic fun mineCouponTime(): Pref<Long> = mineCouponTime
    @JvmStatic fun homeCouponTime(): Pref<Long> = homeCouponTime
    @JvmStatic fun subscribeTime(): Pref<Long> = subscribeTime
    @JvmStatic fun subscribeRemindCloseTime(): Pref<Long> = subscribeRemindCloseTime
    @JvmStatic fun loginUserId(): Pref<Int> = UserManager.userId()
    @JvmStatic fun hasUserId() = Computed { UserManager.getUserId() > 0 }
    @JvmStatic fun mallEnabled(): Pref<Boolean> = showMall

    /** The mall tab shows when the server's config says so. */
    @JvmStatic fun mallFlag(): Boolean = showMall.get()

    /** Hosts whose pages may call the app's web bridge: the app's own server. */
    fun getHosts(): List<String> = listOf((ApiUrls.getBaseUrl() + "/").toHttpUrl().host)
}
