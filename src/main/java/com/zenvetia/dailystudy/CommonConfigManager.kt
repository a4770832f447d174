/*
 * Pulls app-wide and per-user configuration from DailyStudyApi and writes the results into the
 * LoginManager, UserManager and CacheManager stores that other code reads. refreshAllConfig runs
 * the user-independent pass first (brand parameters, QR code, SKUs, complaint settings) and then
 * the user-dependent pass (profile, mall user id, permissions, VIP status). Requests run on
 * Dispatchers.IO, and most wrap exceptions into error response objects instead of throwing. Values
 * saved by earlier calls, such as defaultBrand and mallBrandId from getParamsFromServer, gate
 * later calls like getMallUserId and getUserVips, so call order matters.
 */
package com.zenvetia.dailystudy

import android.content.Context
import android.os.Build
import network.ServiceLocator
import ca.ServerClock
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.mmkv.bean.UserVip
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObjError
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.test.OnlyForTestActivity
import com.zenvetia.calligraphy.user.DailyUserInfo
import com.zenvetia.calligraphy.user.ImUserInfo
import com.zenvetia.calligraphy.user.UserVipWrap
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.calligraphy.utils.NetUtils
import com.zenvetia.calligraphy.utils.ParamsCache
import com.zenvetia.calligraphy.utils.TimeUtils
import fa.DebugEvent
import oaid.OaidHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import cache.CacheManager
import account.LoginManager
import user.UserManager
import config.ApiConfig
import com.zenvetia.core.net.DeviceInfo

/**
 * Holds no fields of its own; all state read or written here lives in the external stores, so
 * every method can be called repeatedly and simply overwrites the stored values.
 */
object CommonConfigManager {

    /**
     * Marks the session as logged in and copies the profile into UserManager; only non-null fields
     * overwrite, so a field the server omits keeps its previously stored value.
     */
    private fun DailyUserInfo.saveUserInfo() {
        LoginManager.loggedIn.set(true)

        headImgUrl?.let { UserManager.headImg.set(it) }
        userId?.let { UserManager.userId.set(it.toInt()) }
        userName?.let { UserManager.userName.set(it) }
        nickName?.let { UserManager.nickName.set(it) }
        wechatBindStatus?.let { UserManager.wechatBind.set(it) }
        gender?.let { UserManager.gender.set(it.toInt()) }
        // Birthday is stored as a formatted string only when positive; null or 0 leaves the old
        // value in place.
        birthday.let {
            if ((it ?: 0L) > 0) {
                UserManager.birthday.set(it?.let { TimeUtils.format(it) } ?: "")
            }
        }
        phone?.let { UserManager.phone.set(it) }
        loginPhone?.let { UserManager.loginPhone.set(it) }
    }

    /**
     * Returns false when the user-dependent pass stops early because userType is 0 or less, true
     * otherwise; isForce is passed to both passes.
     */
    suspend fun refreshAllConfig(isForce: Boolean = false): Boolean {
        getConfigNoUserId(isForce)
        return getConfigNeedUserId(isForce)
    }

    /**
     * Reads the APP_QR_CODE base-config entry and stores its qrCodeUrl in LoginManager.qrCode when
     * that key exists; returns the raw response, or an error response if the call throws.
     */
    suspend fun getAppQrCode(): RespDataJavaBean<JsonObject> = withContext(Dispatchers.IO) {
        val reqBody = JsonObject().apply {
            addProperty("keyName", "APP_QR_CODE")
        }
        try {
            ServiceLocator.registry.get(DailyStudyApi::class.java).getBaseConfig(reqBody).apply {
                if (this.isSuccess && this.value != null) {
                    this.value?.let {
                        if (it.has("qrCodeUrl")) {
                            LoginManager.qrCode.set(it.get("qrCodeUrl").asString)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            RespDataJavaBeanError("网络请求异常")
        }
    }

    /**
     * Unless forced, skips the request when already logged in with a non-zero bfUserId; on success
     * the profile is saved through saveUserInfo, which also sets loggedIn.
     */
    suspend fun getBfUserId(isForce: Boolean): Unit = withContext(Dispatchers.IO) {
        if (!isForce) {
            if (LoginManager.loggedIn.get() && UserManager.bfUserId.get() != 0) return@withContext
        }
        val resp = ServiceLocator.registry.get(DailyStudyApi::class.java).getDailyUserId()
        if (resp.isSuccessDataNotNull) {
            resp.data!!.saveUserInfo()
        }
    }

    /**
     * Caches the APP_BASE_DATA object as a string under user_complaint_key, which getComplaintUrl
     * and isComplaintEnabled later parse.
     */
    suspend fun getComplaints(): RespDataJavaBean<JsonObject> = withContext(Dispatchers.IO) {
        val reqBody = JsonObject().apply {
            addProperty("keyName", "APP_BASE_DATA")
        }
        try {
            ServiceLocator.registry.get(DailyStudyApi::class.java).getBaseConfig(reqBody).apply {
                if (isSuccessDataNotNull) {
                    CacheManager.putString("user_complaint_key", data.toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            RespDataJavaBeanError("网络请求异常")
        }
    }

    /**
     * Returns an empty string when the cache is empty or not valid JSON (the JSONObject
     * constructor throws and runCatching catches it) or when complaintUrl is missing.
     */
    fun getComplaintUrl(): String {
        val cache = CacheManager.getString("user_complaint_key", "")
        return runCatching {
            val jsonObject = JSONObject(cache)
            jsonObject.optString("complaintUrl")
        }.getOrElse {
            ""
        }
    }

    /**
     * The profile fetch is skipped when a user id change was recently made through the test
     * screen, so saveUserInfo does not replace that id.
     */
    suspend fun getConfigNeedUserId(isForce: Boolean): Boolean {
        if (!OnlyForTestActivity.isRecentlyModified(DebugEvent.MODIFY_USER_ID)) {
            // coroutineScope does not return until its launched child finishes, so the profile
            // fetch completes before userType is checked.
            coroutineScope {
                launch {
                    getBfUserId(isForce)
                }
            }
        }
        // With userType 0 or below, the mall id, permission and VIP requests are not sent at all.
        if (UserManager.userType.get() <= 0) return false
        // The three requests run concurrently and awaitAll suspends until every one has finished.
        coroutineScope {
            awaitAll(
                async {
                    getMallUserId(isForce)
                },
                async { getUserPermission() },
                async { getUserVips(isForce) }
            )
        }
        return true
    }

    /**
     * Brand parameters are fetched first and sequentially, only when forced or when defaultBrand
     * is still unset, because they set defaultBrand and mallBrandId; the three independent
     * requests then run in parallel.
     */
    suspend fun getConfigNoUserId(isForce: Boolean = false) {
        if (isForce || LoginManager.defaultBrand.get() <= 0) {
            getParamsFromServer()
        }
        coroutineScope {
            awaitAll(
                async { getAppQrCode() },
                async { getQualitySku() },
                async { getComplaints() }
            )
        }
    }

    /**
     * Looks up the IM account for the current userId; yields null on an unsuccessful response, a
     * null value, or an exception.
     */
    suspend fun getImInfo(): ImUserInfo? = withContext(Dispatchers.IO) {
        val body = JsonObject().apply {
            addProperty("userId", UserManager.userId.get())
        }
        val imInfo = try {
            val resp = ServiceLocator.registry.get(DailyStudyApi::class.java).findImUser(body)
            if (resp.isSuccess && resp.value != null) {
                resp.data
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        imInfo
    }

    /**
     * An unforced call needs a positive userId and a positive mallBrandId, which
     * getParamsFromServer sets.
     */
    suspend fun getMallUserId(isForce: Boolean) {
        if (!isForce) {
            if (UserManager.userId.get() <= 0 || LoginManager.mallBrandId.get() <= 0) return
        }
        val mallObjResp = requestIMallUserId()
        val code = mallObjResp.code
        val obj = mallObjResp.value
        // Only code 20000 with a body counts as success; optInt returns 0 when userId is missing,
        // so mallUserId can be stored as 0.
        if (code == 20000 && obj != null) {
            UserManager.mallUserId.set(obj.optInt("userId"))
        }
    }

    /**
     * Fetches the TASK_LIST entry through getBaseConfigAlt; the return inside apply exits
     * withContext with the response itself when it succeeded with a value, otherwise with an error
     * response.
     */
    suspend fun getPaintingParams(): RespBase<JsonObject> = withContext(Dispatchers.IO) {
        val reqBody = JsonObject().apply {
            addProperty("keyName", "TASK_LIST")
        }
        try {
            ServiceLocator.registry.get(DailyStudyApi::class.java).getBaseConfigAlt(reqBody)
                .apply {
                    return@withContext if (this.isSuccess && this.value != null) {
                        this
                    } else {
                        RespJavaBeanError("网络请求异常")
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
            RespJavaBeanError("网络请求异常")
        }
    }

    /**
     * Saves the whole TASK_LIST object to ParamsCache and then applies the optional flags it
     * contains; an exception anywhere is caught by the outer catch, leaving flags already set in
     * place.
     */
    suspend fun getParamsFromServer(): Unit = withContext(Dispatchers.IO) {
        try {
            val resp = getPaintingParams()
            if (resp.isSuccess && resp.value != null) {
                val jsonParams = resp.value ?: return@withContext
                ParamsCache.saveParams(jsonParams)
                if (jsonParams.has("showMall")) {
                    LoginManager.showMall.set(jsonParams.get("showMall").asInt == 1)
                }
                if (jsonParams.has("screenRecord")) {
                    // The stored flag is inverted from the number: screenRecord 0 stores true, 1
                    // stores false, whereas showMall stores true only for 1.
                    LoginManager.screenRecord.set(jsonParams.get("screenRecord").asInt == 0)
                }
                if (jsonParams.has("specialHost")) {
                    LoginManager.specialHost.set(jsonParams.get("specialHost").asString)
                }
                // Without defaultBrand the mall brand lookup is skipped and mallBrandId keeps its
                // previous value.
                if (!jsonParams.has("defaultBrand")) return@withContext
                val apibrandId = jsonParams.get("defaultBrand").asInt
                LoginManager.defaultBrand.set(apibrandId)
                // Translates the default brand id into a mall brand id; the stored result gates
                // getMallUserId and getUserVips.
                val mallId =
                    ServiceLocator.registry.get(DailyStudyApi::class.java).queryExBrandId(apibrandId)
                if (mallId.isSuccess && mallId.data != null) {
                    LoginManager.mallBrandId.set(mallId.data!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Caches the SKU array as a JSON string under qualitySkuConfig and returns the response
     * whether or not it succeeded.
     */
    suspend fun getQualitySku(): RespDataJavaBean<JsonArray> = withContext(Dispatchers.IO) {
        try {
            ServiceLocator.registry.get(DailyStudyApi::class.java).getAllSku().apply {
                if (this.isSuccess && this.value != null) {
                    CacheManager.putString("qualitySkuConfig", this.value.toString())
                }
                return@withContext this
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext RespDataJavaBeanError("网络请求异常")
        }
    }

    /**
     * Stores the list of permission ids on success; an exception yields an error response with no
     * message.
     */
    suspend fun getUserPermission(): RespDataJavaBean<List<Int>> = withContext(Dispatchers.IO) {
        try {
            ServiceLocator.registry.get(DailyStudyApi::class.java).getTypeByUserId().apply {
                if (isSuccessDataNotNull) {
                    UserManager.permissions.set(data!!)
                }
                return@withContext this
            }
        } catch (e: Exception) {
            return@withContext RespDataJavaBeanError()
        }
    }

    /**
     * Queries VIP records for whichever users the params list; an exception becomes an error
     * response carrying both the message and the exception.
     */
    suspend fun getUserVipsWithParams(params: JsonObject): RespDataJavaBean<UserVipWrap> =
        withContext(Dispatchers.IO) {
            try {
                return@withContext ServiceLocator.registry.get(DailyStudyApi::class.java)
                    .vipByUsers(params)
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext RespDataJavaBeanError("网络请求异常", e)
            }
        }

    /**
     * Unforced calls need a positive userId and mallBrandId, otherwise they return the same error
     * response as a failed request.
     */
    suspend fun getUserVips(isForce: Boolean): RespDataJavaBean<List<UserVip>> =
        withContext(Dispatchers.IO) {
            if (!isForce) {
                if (UserManager.userId.get() <= 0 || LoginManager.mallBrandId.get() <= 0) {
                    return@withContext RespDataJavaBeanError("请求失败")
                }
            }
            // Requests only the current user, sent as a one-element userIds array with
            // isCheckVipProduct set to true.
            val userVipParams = JsonObject().apply {
                val userArray = JsonArray().apply {
                    add(UserManager.userId.get())
                }

                add("userIds", userArray)
                addProperty("isCheckVipProduct", true)
            }
            val resp = getUserVipsWithParams(userVipParams)
            if (resp.isSuccessDataNotNull) {
                // On success both the converted VIP list and the member settings are stored, and a
                // fresh response with code 20000, an empty message and the converted list is
                // returned.
                val userVips = resp.data!!.convUserVips()
                UserManager.userVips.set(userVips)
                UserManager.vipSettings.set(resp.data!!.memberSettings)
                return@withContext RespDataJavaBean(
                    20000,
                    "",
                    userVips,
                )
            } else {
                return@withContext RespDataJavaBeanError("请求失败")
            }
        }

    /**
     * True only when the cached object parses, enabled equals 1 and complaintUrl is non-empty; for
     * example {"enabled":1,"complaintUrl":""} gives false.
     */
    fun isComplaintEnabled(): Boolean {
        val cache = CacheManager.getString("user_complaint_key", "")
        if (!cache.isNullOrEmpty()) {
            try {
                val jsonObject = JSONObject(cache)
                val enabled = jsonObject.optInt("enabled") == 1
                if (enabled) {
                    val complaintUrl = jsonObject.optString("complaintUrl")
                    if (complaintUrl.isNotEmpty()) {
                        return true
                    }
                }
                return false
            } catch (t: Throwable) {
                return false
            }
        }
        return false
    }

    /**
     * Fire-and-forget request on GlobalScope; the offset is server time minus local time, e.g.
     * server 1000500 and local 1000000 give an offset of 500. A missing or non-positive time
     * leaves the offset unchanged.
     */
    fun syncApiTime() {
        GlobalScope.launch(KotlinExt.dispatcher()) {
            var time = 0L
            try {
                val timeResp = ServiceLocator.registry.get(DailyStudyApi::class.java).getSystemTime()
                if (timeResp.isSuccessDataNotNull && timeResp.value!! > 0) {
                    time = timeResp.value!!
                }
                if (time > 0) {
                    ServerClock.offset = time - System.currentTimeMillis()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends device identifiers at most until the server accepts them: it skips when no default
     * brand is set, when the uploadInfoForPromoted flag is already stored, or when both imei and
     * oaid are empty.
     */
    suspend fun uploadInfoForPromoted(context: Context) {
        try {
            if (LoginManager.defaultBrand.get() <= 0) return
            if (CacheManager.getBoolean("uploadInfoForPromoted", false)) return
            val imei = DeviceInfo.getImei(context)
            val oaid = OaidHelper.getOaid()
            if (imei.isNullOrEmpty() && oaid.isNullOrEmpty()) return
            val params = JsonObject()
            // a field that fails to be filled does not stop the upload
            runCatching {
                params.addProperty("imei", imei)
                params.addProperty("oaid", oaid)
                // The block stops at the first call that throws, so later fields are left out; if
                // getClientIp throws, brandId, version, model and appid are not sent.
                params.addProperty("clientIp", NetUtils.getClientIp(context))
                params.addProperty("brandId", LoginManager.defaultBrand.get())
                params.addProperty("version", Build.VERSION.RELEASE)
                params.addProperty("model", "${Build.MANUFACTURER} ${Build.MODEL}")
                params.addProperty("appid", context.packageName)
            }
            val resp = ServiceLocator.registry.get(DailyStudyApi::class.java).enableAdvertising(
                params
            )
            // The flag is stored only when the reply has enabled equal to 1, so any other reply
            // lets the next call send the upload again.
            if (resp.isSuccessDataNotNull) {
                val jsonObject = resp.data as JSONObject?
                if (jsonObject != null && jsonObject.optInt("enabled") == 1) {
                    CacheManager.putBoolean("uploadInfoForPromoted", true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the mall brand id, phone, the nickname (or a fixed placeholder when empty), fixed app
     * identifiers and a source code prefixed with APP_; an exception becomes an error response.
     */
    private suspend fun requestIMallUserId(): RespDataJsonObj = withContext(Dispatchers.IO) {
        val params = JsonObject().apply {
            addProperty("brandId", LoginManager.mallBrandId.get())
            addProperty("phone", UserManager.phone.get())
            addProperty(
                "nickName",
                if (UserManager.nickName.get().isNotEmpty()) UserManager.nickName
                    .get() else "APP用户"
            )
            addProperty("appId", "APP")
            addProperty("sdkUserId", UserManager.userId.get())
            addProperty("sourceCode", "APP_" + ApiConfig.sourceCode())
        }
        try {
            ServiceLocator.registry.get(DailyStudyApi::class.java).postExternalUser(params)
        } catch (e: Exception) {
            e.printStackTrace()
            RespDataJsonObjError("网络请求异常")
        }
    }
}
