/*
 * Gives legacy callers one place for the signed-in user's identity, read from UserManager, for
 * this install's login flags, read from LoginManager, and for plain values kept in the
 * "network_utils" KeyValueStore. Most methods take a context and ignore it, because the store and
 * the managers are reached without one. Several names are aliases returning the same value, so
 * changing one getter changes all its twins. The network check asks ConnectivityManager for the
 * capabilities of the active network.
 */
package app.common

import account.LoginManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.prefs.KeyValueStore
import user.UserManager

/**
 * The signed-in user's fields as the legacy screens read them (by context), the network state, and
 * the small per-user values those screens keep (watch times, device uuid, location, flags).
 */
object NetworkUtils {
    /**
     * Every getter and setter below that is not backed by UserManager or LoginManager reads and
     * writes this one preferences file.
     */
    private val store = KeyValueStore("network_utils")

    // ---- network ----

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // INTERNET means the active network is set up to reach the internet, not that a server
        // answered; no active network reads false.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isConnected(context: Context?) = isNetworkConnected(context)

    @JvmStatic
    fun isNetworkAvailable(context: Context?) = isNetworkConnected(context)

    @JvmStatic
    fun isAvailable(context: Context?) = isNetworkConnected(context)

    // ---- the signed-in user ----

    @JvmStatic
    fun getUserId(context: Context?): String = UserManager.getUserId().let { if (it > 0) it.toString() else "" }

    /**
     * Returns the raw id, whereas getUserId turns 0 and negative ids into an empty string.
     */
    @JvmStatic
    fun getIntUserId(context: Context?): Int = UserManager.getUserId()

    @JvmStatic
    fun getUserNumber(context: Context?): String = getUserId(context)

    @JvmStatic
    fun isLoggedIn(context: Context?): Boolean = UserManager.isLoggedIn()

    @JvmStatic
    fun isLogin(context: Context?): Boolean = isLoggedIn(context)

    @JvmStatic
    fun getUserAuth(context: Context?): String = UserManager.token.get()

    @JvmStatic
    fun getToken(context: Context?): String = UserManager.token.get()

    @JvmStatic
    fun getNickName(context: Context?): String = UserManager.nickName.get()

    @JvmStatic
    fun getNickname(context: Context?): String = getNickName(context)

    @JvmStatic
    fun getUserName(context: Context?): String = getNickName(context)

    @JvmStatic
    fun getPhoneNum(context: Context?): String = UserManager.phone.get()

    @JvmStatic
    fun getHeadImgUrl(context: Context?): String = UserManager.avatarUrl.get()

    /**
     * Store-backed profile fields read as an empty string when never written.
     */
    @JvmStatic
    fun getGender(context: Context?): String = store.getString("gender", "") ?: ""

    @JvmStatic
    fun getBirthday(context: Context?): String = store.getString("birthday", "") ?: ""

    @JvmStatic
    fun getAddress(context: Context?): String = store.getString("address", "") ?: ""

    @JvmStatic
    fun getDistrict(context: Context?): String = store.getString("district", "") ?: ""

    @JvmStatic
    fun getCityName(context: Context?): String = store.getString("city", "") ?: ""

    @JvmStatic
    fun setCity(context: Context?, city: String?) = store.putString("city", city)

    @JvmStatic
    fun setProvince(context: Context?, province: String?) = store.putString("province", province)

    @JvmStatic
    fun getUserRole(context: Context?): String = store.getString("userRole", "") ?: ""

    @JvmStatic
    fun getOrderSum(context: Context?): Int = store.getInt("orderSum", 0)

    /** "latitude;longitude", empty when unknown. */
    @JvmStatic
    fun getLocation(context: Context?): String = store.getString("location", "") ?: ""

    @JvmStatic
    fun setLocation(context: Context?, location: String?) = store.putString("location", location)

    @JvmStatic
    fun isWeChatBound(context: Context?): Boolean = store.getBoolean("wechatBound", false)

    @JvmStatic
    fun isBindWeChat(context: Context?) = isWeChatBound(context)

    // ---- this install ----

    @JvmStatic
    fun saveDeviceUuid(context: Context?, uuid: Long) = LoginManager.deviceUuid().set(uuid)

    /**
     * A stored uuid of 0 means none, so the visit id is null rather than "0".
     */
    @JvmStatic
    fun getVisitId(context: Context?): String? = LoginManager.deviceUuid().get().takeIf { it != 0L }?.toString()

    @JvmStatic
    fun isOneClickLoginAvailable(context: Context?): Boolean = LoginManager.oneClickLoginEnabled().get()

    @JvmStatic
    fun setPreLoginAvailable(context: Context?, available: Boolean) = LoginManager.oneClickLoginEnabled().set(available)

    @JvmStatic
    fun getABTestMode(context: Context?): String = store.getString("abTestMode", "") ?: ""

    @JvmStatic
    fun setABTestMode(context: Context?, mode: String?) = store.putString("abTestMode", mode)

    /**
     * A value that was never written counts as on, because the default is true.
     */
    @JvmStatic
    fun isEncryptionEnabled(context: Context?): Boolean = store.getBoolean("encryption", true)

    @JvmStatic
    fun setEncryptionEnabled(context: Context?, enabled: Boolean) = store.putBoolean("encryption", enabled)

    // ---- classes and watch times ----

    @JvmStatic
    fun hasJoinedClass(context: Context?, classId: Any?): Boolean =
        classId != null && store.getBoolean("joinedClass_" + UserManager.getUserId() + "_" + classId, false)

    /** Remembers that the user has joined the class. */
    @JvmStatic
    fun handleClassId(context: Context?, classId: Any?) {
        // The key holds the current user id and the classId's string form, so user 42 and class 7
        // give "joinedClass_42_7"; joining is therefore kept per user, and Integer 7 and "7" share
        // a key.
        if (classId != null) store.putBoolean("joinedClass_" + UserManager.getUserId() + "_" + classId, true)
    }

    /**
     * Watch keys carry no user id, so all users of the install share one total per course; a null
     * courseId gives the key "watch_null".
     */
    @JvmStatic
    fun getWatchTime(context: Context?, courseId: Any?): Long = store.getLong("watch_" + courseId, 0)

    /**
     * Adds to the stored total: 1000 stored plus 500 gives 1500.
     */
    @JvmStatic
    fun addWatchTime(context: Context?, courseId: Any?, millis: Long) =
        store.putLong("watch_" + courseId, getWatchTime(context, courseId) + millis)

    /**
     * Kept under a separate key from watch_, and overwritten rather than added to.
     */
    @JvmStatic
    fun getWatchedTime(context: Context?, courseId: Any?): Long = store.getLong("watched_" + courseId, 0)

    @JvmStatic
    fun saveWatchedTime(context: Context?, courseId: Any?, millis: Long) = store.putLong("watched_" + courseId, millis)

    // ---- hot patch ----

    /**
     * Hands a patch file to the hot-fix loader: the path is kept for the next start. No hot-fix engine runs
     * here (stand-in), so a kept patch is never loaded; a path to no file is refused.
     */
    @JvmStatic
    fun applyPatch(context: Context?, path: String): Boolean {
        // Fails both for a missing path and for a directory; the file's content is not checked,
        // and a new path replaces the one kept before.
        if (!java.io.File(path).isFile) return false
        store.putString("patchPath", path)
        return true
    }
}
