package account

import app.prefs.Pref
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

    fun setToken(token: String?) {
        UserManager.token.set(token ?: "")
    }

    fun getRegId(): String = regId.get()

    fun setRegId(id: String) {
        regId.set(id)
    }

    fun getBrandId(): Int = mallBrandId.get()
}
