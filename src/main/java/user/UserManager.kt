package user

import app.prefs.Pref
import com.google.gson.reflect.TypeToken
import com.zenvetia.calligraphy.mmkv.bean.UserVip

/**
 * The signed-in user: ids, profile, token and the VIP list exactly as the server gave it. Nobody is
 * VIP, and nothing is bought, unless that list (or the server's order types) says so.
 */
object UserManager {
    private const val FILE = "user_manager"

    @get:JvmName("instanceValue")
    val instance: Current
        get() = Current

    @JvmStatic
    fun getInstance(): Current = Current

    /** The signed-in user's values as plain values (UserManager.getInstance().userId). */
    object Current {
        @get:JvmName("userIdValue")
        val userId: Int
            get() = UserManager.getUserId()

        fun getUserId(): Int = userId

        fun userId(): Int = userId

        @get:JvmName("idValue")
        val id: Int
            get() = userId

        fun vipList(): List<UserVip> = UserManager.vipList()

        /** The VIP flag of a sku, from the server's list. */
        fun hasFlag(skuId: Int): Boolean = isVip(skuId)

        /** The phone the last SMS code went to (this run only). */
        var sendCodePhone: String = ""

        fun savePhone(phone: String) = UserManager.phone.set(phone)

        fun setFreeCourseGuideShown(shown: Boolean) = guideShown.set(shown)
    }

    @JvmStatic
    fun currentUser(): Current = Current

    @JvmStatic
    fun getSettings(): Current = Current

    private fun str(key: String) = Pref(FILE, key, "", String::class.java)
    private fun int(key: String) = Pref(FILE, key, 0, Int::class.javaObjectType)
    private fun flag(key: String) = Pref(FILE, key, false, Boolean::class.javaObjectType)

    @get:JvmName("birthdayPref")
    val birthday = str("birthday")
    @get:JvmName("userNamePref")
    val userName = str("userName")
    @get:JvmName("genderPref")
    val gender = int("gender")
    val headImg get() = avatarUrl
    val wechatBind = int("wechatBind")
    val loginPhone = str("loginPhone")
    val bfUserId = int("bfUserId")
    val userType = int("userType")
    private val extUserId = int("extUserId")
    /** The id web pages get for a visitor who has not signed in: none is kept, so it stays empty. */
    private val defaultId = str("defaultId")
    private val imUserId = str("imUserId")
    private val imUserSig = str("imUserSig")
    private val openId = str("openId")
    private val realName = str("realName")
    private val signature = str("signature")
    private val province = str("province")
    private val city = str("city")
    private val guideShown = flag("guideShown")
    private val wxBound = flag("wxBound")
    private val musicTipShown = flag("musicTipShown")
    private val healthTestRedDot = flag("healthTestRedDot")
    private val healthCalculateVisited = flag("healthCalculateVisited")
    private val healthRecordVisited = flag("healthRecordVisited")
    private val searchHistory = Pref(FILE, "searchHistory", java.util.LinkedList<String>(),
        object : TypeToken<java.util.LinkedList<String>>() {}.type)

    @JvmStatic fun birthday(): Pref<String> = birthday
    @JvmStatic fun userName(): Pref<String> = userName
    @JvmStatic fun gender(): Pref<Int> = gender
    @JvmStatic fun extUserId(): Pref<Int> = extUserId
    @JvmStatic fun getUserIdInt(): Pref<Int> = userId
    /** The sub-account's id (the pages of the hosts LoginManager lists use it). */
    @JvmStatic fun getChildIdInt(): Pref<Int> = extUserId
    @JvmStatic fun getDefaultId(): Pref<String> = defaultId
    @JvmStatic fun userToken(): Pref<String> = token
    @JvmStatic fun userIdPref(): Pref<Int> = userId
    @JvmStatic fun nickNamePref(): Pref<String> = nickName
    @JvmStatic fun nickname(): Pref<String> = nickName
    @JvmStatic fun avatarUrlPref(): Pref<String> = avatarUrl
    @JvmStatic fun avatar(): Pref<String> = avatarUrl
    @JvmStatic fun imUserId(): Pref<String> = imUserId
    @JvmStatic fun imUserSig(): Pref<String> = imUserSig
    @JvmStatic fun openIdStore(): Pref<String> = openId
    @JvmStatic fun realName(): Pref<String> = realName
    @JvmStatic fun signature(): Pref<String> = signature
    @JvmStatic fun wxBound(): Pref<Boolean> = wxBound
    @JvmStatic fun province(): Pref<String> = province
    @JvmStatic fun city(): Pref<String> = city
    @JvmStatic fun guideShownFlag(): Pref<Boolean> = guideShown
    @JvmStatic fun musicTipShown(): Pref<Boolean> = musicTipShown
    @JvmStatic fun healthTestRedDot(): Pref<Boolean> = healthTestRedDot
    @JvmStatic fun healthCalculateVisited(): Pref<Boolean> = healthCalculateVisited
    @JvmStatic fun healthRecordVisited(): Pref<Boolean> = healthRecordVisited
    @JvmStatic fun searchHistoryStore(): Pref<java.util.LinkedList<String>> = searchHistory

    /** The user has orders of this sku type (the server's getTypeByUserId). */
    @JvmStatic
    fun hasPermission(skuId: Int): Boolean = isPurchased(skuId)


    @get:JvmName("userIdStore")
    val userId = Pref(FILE, "userId", 0, Int::class.javaObjectType)
    @get:JvmName("mallUserIdPref")
    val mallUserId = Pref(FILE, "mallUserId", 0, Int::class.javaObjectType)
    @get:JvmName("nickNamePrefValue")
    val nickName = Pref(FILE, "nickName", "", String::class.java)
    @get:JvmName("phonePref")
    val phone = Pref(FILE, "phone", "", String::class.java)
    @get:JvmName("avatarUrlPrefValue")
    val avatarUrl = Pref(FILE, "avatarUrl", "", String::class.java)
    val token = Pref(FILE, "token", "", String::class.java)

    /** The sku types the user has orders of (getTypeByUserId). */
    val permissions = Pref(FILE, "permissions", emptyList<Int>(), object : TypeToken<List<Int>>() {}.type)

    /** The server's VIP list (vipByUsers). */
    val userVips = Pref(FILE, "userVips", emptyList<UserVip>(), object : TypeToken<List<UserVip>>() {}.type)

    /** The server's member settings, kept as it gave them. */
    val vipSettings = Pref<Any?>(FILE, "vipSettings", null, Any::class.java)

    @JvmStatic
    fun userId(): Pref<Int> = userId

    fun getUserId(): Int = userId.get()

    @JvmStatic
    fun nickName(): Pref<String> = nickName

    @JvmStatic
    fun phone(): Pref<String> = phone

    @JvmStatic
    fun avatarUrl(): Pref<String> = avatarUrl

    @JvmStatic
    fun mallUserId(): Pref<Int> = mallUserId

    @JvmStatic
    fun isLoggedIn(): Boolean = userId.get() > 0 && token.get().isNotEmpty()

    @JvmStatic
    fun isLoggedIn(skuId: Int): Boolean = isLoggedIn()

    fun vipList(): List<UserVip> = userVips.get()

    /** A membership of [skuId] that the server listed and that has not ended. */
    @JvmStatic
    fun isVip(skuId: Int): Boolean = userVips.get().any { it.skuId == skuId && it.isValid() }

    @JvmStatic
    fun hasVipRight(skuId: Int): Boolean = isVip(skuId)

    /** The user has an order of this sku type. */
    @JvmStatic
    fun isPurchased(skuId: Int): Boolean = permissions.get().contains(skuId)

    @JvmStatic
    fun hasAccess(skuId: Int): Boolean = isVip(skuId) || isPurchased(skuId)

    @JvmStatic
    fun hasExclusiveVip(skuId: Int): Boolean = userVips.get().any { it.skuId == skuId && it.exclusive && it.isValid() }

    /** Forgets the user, the token and what the server said they hold. */
    @JvmStatic
    fun logout() {
        listOf(userId, mallUserId, nickName, phone, avatarUrl, token, permissions, userVips, vipSettings, extUserId, bfUserId,
            userName, imUserId, imUserSig, openId, loginPhone, realName, birthday, gender, signature, province, city,
            wxBound, wechatBind, searchHistory).forEach { it.remove() }
    }
}
