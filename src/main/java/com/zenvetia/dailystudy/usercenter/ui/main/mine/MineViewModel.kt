/*
 * Backs the "mine" screen with LiveData for user info, the subscribe-prompt flag, formal-student
 * status, course packages or recommendations, coupons, reminders and a loading flag. Public
 * methods start coroutines in viewModelScope and write results through .value on the main
 * dispatcher. The private *Req helpers run calls on Dispatchers.IO and turn exceptions into error
 * responses, so callers test isSuccess instead of catching. Coupon and subscribe refreshes are
 * limited to once per day by timestamps in LoginManager, checked with DateUtils.isToday.
 * refreshMineCoupons always ends in refreshSubscribeStatus, which leaves the prompt alone while
 * the shared homeCoupon holds a value.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.app.Application
import android.text.format.DateUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.ui.HomeUnuseCouponDataObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.dailystudy.learn.entity.CoursePackageEntity
import com.zenvetia.dailystudy.learn.entity.FormalClassesEntity
import com.zenvetia.dailystudy.learn.entity.RecommendEntity
import com.zenvetia.dailystudy.learn.entity.WxMiniBean

import account.LoginManager
import api.ApiService
import network.ServiceLocator
import network.ServiceLocator as ServiceRegistry
import com.zenvetia.dailystudy.usercenter.ui.main.mine.CourseApi
import util.AppEnvUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import app.common.NetworkUtils as UserInfoUtils
import app.common.WeChatHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineViewModel(app: Application) : AndroidViewModel(app) {
    private val mineInfoLiveData: MutableLiveData<MineInfoBean> = MutableLiveData()
    val mineInfoLive: LiveData<MineInfoBean>
        get() = mineInfoLiveData
    /**
     * Starts as null, so observers get no decision until a refresh sets it; true shows the
     * subscribe module and false hides it.
     */
    private val subscribeStatus = MutableLiveData<Boolean>(null)
    private val recommendList = MutableLiveData<List<RecommendEntity>>()
    private val formalStatus = MutableLiveData<Boolean>()
    private val coursePackage = MutableLiveData<CoursePackageEntity>()
    private val loadingFlag = MutableLiveData(false)
    /**
     * Resolved once when the ViewModel is built; getFormalClassesReq and refreshMineCoupons get
     * their own instances instead.
     */
    private val apiService = ServiceRegistry.get(ApiService::class.java)

    companion object {
        // Held in the companion object, so every MineViewModel instance shares this value and it
        // outlives any one of them.
        val homeCoupon = MutableLiveData<HomeUnuseCouponDataObject>()
    }

    private val creditInfo = MutableLiveData<MineCreditInfoBean>()

    private val remindInfo = MutableLiveData<RemindBean>()

    /**
     * 提醒数据
     */
    val remindLive: LiveData<RemindBean>
        get() = remindInfo

    /**
     * Exposed as MutableLiveData, so observers can also write it; refreshMineCoupons sets it to
     * true when the mine coupon slot was not yet stamped today.
     */
    val loadingFlagLive: MutableLiveData<Boolean>
        get() = loadingFlag

    /**
     * 首页是否显示订阅公众号模块
     */
    val subscribeStatusLive: LiveData<Boolean>
        get() = subscribeStatus

    /**
     * 是否正式学员
     */
    val formalStatusLive: LiveData<Boolean>
        get() = formalStatus

    /**
     * A logged-out user always gets true. A subscribeTime stamped today returns early and keeps
     * the current value; this method never writes that stamp itself. Otherwise the server's
     * subscribed flag is inverted, so a response of false with no home coupon gives true.
     */
    private fun refreshSubscribeStatus() {
        if (!LoginManager.loginState().isLoggedIn) {
            subscribeStatus.value = true
            return
        }
        val subscribeRefreshTime = LoginManager.subscribeTime().get()
        if (DateUtils.isToday(subscribeRefreshTime)) {
            return
        }
        viewModelScope.launch {
            val checkSubscribeResponse = checkSubscribeForUserIdReq()
            if (checkSubscribeResponse.isSuccessDataNotNull) {
                // A held home coupon takes priority, so the server answer is ignored and the false
                // set by refreshMineCoupons stays in place.
                if (homeCoupon.value == null) {
                    val unsubscribed = !checkSubscribeResponse.data!!
                    subscribeStatus.value = unsubscribed
                }
            }
        }
    }

    /**
     * Any Exception becomes a RespDataJavaBeanError carrying the "network request exception"
     * message, so the calling coroutine never fails from a network error.
     */
    private suspend fun checkSubscribeForUserIdReq(): RespDataJavaBean<Boolean>
            = withContext(Dispatchers.IO) {
        try {
            apiService.checkSubscribeForUserId()
        } catch (e: Exception) {
            RespDataJavaBeanError<Boolean>("网络请求异常", e)
        }
    }

    private suspend fun classSubscribeRecordReq(): RespDataJavaBean<String>
            = withContext(Dispatchers.IO) {
        try {
            apiService.classSubscribeRecord()
        } catch (e: Exception) {
            RespDataJavaBeanError<String>("网络请求异常", e)
        }
    }

    private suspend fun getAppletsShareVoReq(params: JsonObject): RespDataJavaBean<WxMiniBean>
            = withContext(Dispatchers.IO) {
        try {
            apiService.getAppletsShareVo(params)
        } catch (e: Exception) {
            RespDataJavaBeanError<WxMiniBean>("网络请求异常", e)
        }
    }

    /**
     * Looks up ApiService from the registry on each call instead of using the apiService field.
     */
    private suspend fun getFormalClassesReq(params: JsonObject): RespDataJavaBean<FormalClassesEntity>
            = withContext(Dispatchers.IO) {
        try {
            ServiceRegistry.get(ApiService::class.java).getFormalClasses(params)
        } catch (e: Exception) {
            RespDataJavaBeanError<FormalClassesEntity>("网络请求异常", e)
        }
    }

    private suspend fun getMineInfoReq(params: JsonObject): com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean<MineInfoBean>
            = withContext(Dispatchers.IO) {
        try {
            CourseApi.getMineInfo(params)
        } catch (e: Exception) {
            com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError<MineInfoBean>("网络请求异常", e)
        }
    }

    /**
     * Runs two steps in order. First it records the class subscription; a failure shows "binding
     * failed" and stops. Then it asks for applet share data, passing a single-element innerParams
     * array with the current userId. On success it hides the subscribe prompt and opens the mini
     * program from the returned originalId and path.
     */
    fun bindWechat() {
        viewModelScope.launch {
            val classSubscribeRecordResponse = classSubscribeRecordReq()
            if (!classSubscribeRecordResponse.isSuccess){
                ToastUtils.show(getApplication<Application>(), "绑定失败")
                return@launch
            }
            val params = JsonObject().apply {
                addProperty("appletName", "liDaiWechatGuide")
                val jsonArray = JsonArray()
                jsonArray.add(JsonObject().also { it.addProperty("userId", UserInfoUtils.getUserId(getApplication<Application>())) })
                add("innerParams", jsonArray)
            }
            val shareResponse = getAppletsShareVoReq(params)
            if (shareResponse.isSuccess && shareResponse.data != null) {
                subscribeStatus.value = false
                val application = getApplication<Application>()
                WeChatHelper.launchMiniProgram(
                    application, shareResponse.data!!.originalId,
                    shareResponse.data!!.path,
                    // 小程序类型：预览环境为 2，否则为 0
                    if (AppEnvUtils.isPreviewEnv(getApplication<Application>())) 2 else 0
                )
            } else {
                ToastUtils.show(getApplication<Application>(), "绑定失败")
            }
        }
    }

    /**
     * Logged-out users, or users whose mine and home coupon stamps are both from today, only get
     * the subscribe refresh. Otherwise each stale slot is handled alone. For example, if the mine
     * stamp is today and the home stamp is yesterday, only the home branch runs.
     */
    fun refreshMineCoupons(){
        if (!LoginManager.loginState().isLoggedIn) {
            refreshSubscribeStatus()
            return
        }
        val mineCouponIsToday = DateUtils.isToday(LoginManager.mineCouponTime().get())
        val homeMaxCouponIsToday = DateUtils.isToday(LoginManager.homeCouponTime().get())
        if (mineCouponIsToday && homeMaxCouponIsToday) {
            refreshSubscribeStatus()
            return
        }
        viewModelScope.launch {
            // Exceptions are caught here instead of through a *Req helper. The stamps are written
            // only after a successful, non-null response, so a failed fetch is retried on the next
            // call.
            try {
                // 当前调用线程是主线程
                val couponResponse = ServiceLocator.create(ApiService::class.java).getMaxCoupon(15)
                if (couponResponse.isSuccessDataNotNull) {
                    if (!mineCouponIsToday) {
                        loadingFlag.value = true
                        LoginManager.mineCouponTime().set(System.currentTimeMillis())
                    }
                    if (!homeMaxCouponIsToday) {
                        // Stores the coupon in the shared companion LiveData before
                        // refreshSubscribeStatus runs in finally, so that call sees a non-null
                        // coupon and keeps the prompt hidden.
                        homeCoupon.value = couponResponse.value
                        LoginManager.homeCouponTime().set(System.currentTimeMillis())
                        subscribeStatus.value = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                refreshSubscribeStatus()
            }
        }
    }

    /**
     * A null body counts as not formal and stores an empty recommendation list. A failed response
     * changes none of the three LiveData values.
     */
    fun loadCoursePackageList(){
        viewModelScope.launch {
            val params = JsonObject().apply {
                addProperty("appChannelName",
                    "EASY_STUDY"
                )
            }
            val coursePackageResponse = getFormalClassesReq(params)
            if (coursePackageResponse.isSuccess){
                val coursePackageBean = coursePackageResponse.value
                formalStatus.value = coursePackageBean?.classType == "FORMAL"
                // Reads back the value set on the line above; this works because .value is written
                // synchronously on the main dispatcher.
                if (formalStatusLive.value == true) {
                    coursePackage.value = coursePackageBean?.formalClasses ?: CoursePackageEntity()
                } else {
                    recommendList.value = coursePackageBean?.recommendClasses ?: arrayListOf()
                }
            }
        }
    }

    /**
     * Returns the imgUrl field of the response body. It returns null when the call fails, the body
     * is null or an exception is thrown.
     */
    suspend fun getCustomerServiceUrl(): String? = withContext(Dispatchers.IO) {
        try {
            val spotApi = CourseApi.getCustomerServiceUrl()
            if (spotApi.isSuccess) {
                spotApi.value?.let {
                    return@withContext it.optString("imgUrl")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        null
    }

    /**
     * Does nothing for logged-out users. A failed or empty response leaves the previous reminder
     * in place.
     */
    fun refreshRemind() {
        if (!LoginManager.loginState().isLoggedIn) return
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { CourseApi.getRemind() }
                if (response.isSuccessDataNotNull) {
                    remindInfo.value = response.value
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the channel code and app id from AppConfig. Unlike refreshRemind, it runs without a
     * login check, and only a successful, non-null result replaces the current info.
     */
    fun loadMineBbsInfo() {
        viewModelScope.launch {
            try {
                val params = JsonObject().apply {
                    addProperty("channelCode", AppConfig.channelCode())
                    addProperty("channelAppId", AppConfig.channelAppId())
                }
                val mineInfoResponse = getMineInfoReq(params)
                if (mineInfoResponse.isSuccessDataNotNull) {
                    mineInfoLiveData.value = mineInfoResponse.value
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
