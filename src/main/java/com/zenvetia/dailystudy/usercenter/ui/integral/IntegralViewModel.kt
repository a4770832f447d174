/*
 * A ViewModel backing a points, check-in and lottery screen. Each load or action method launches a
 * coroutine in viewModelScope and runs one IntegralApi call from ServiceLocator on Dispatchers.IO.
 * Any thrown exception becomes a RespDataJavaBeanError carrying a message. Back on the main
 * thread, the outcome is written into one private MutableLiveData, which a matching getter exposes
 * as read-only LiveData. On failure these fields receive null, false or 0 instead of keeping their
 * previous value, so observers must handle those values; every call simply writes again.
 * loadPrizeBitmaps and formatDisplayDate return their results directly to the caller instead of
 * through LiveData.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

import account.LoginManager
import user.UserManager
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.page.PagePathDataObject
import com.zenvetia.dailystudy.usercenter.entity.IntegralEntity
import com.zenvetia.dailystudy.usercenter.entity.IntegralLatestEntity
import com.zenvetia.dailystudy.usercenter.entity.PrizeCountEntity
import com.zenvetia.dailystudy.usercenter.entity.PrizeEntity
import com.zenvetia.dailystudy.usercenter.entity.PrizeResultEntity
import com.zenvetia.dailystudy.usercenter.entity.SignInInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ServiceLocator
import org.json.JSONObject
import util.TimeUtil
import java.text.SimpleDateFormat

class IntegralViewModel : ViewModel() {

    private val integralLiveData = MutableLiveData<IntegralEntity>() //积分首页数据
    private val signInInfoLiveData = MutableLiveData<SignInInfoEntity>() //签到信息
    /**
     * Set by signIn: true only when the response code is 200, otherwise false.
     */
    private val signedLiveData = MutableLiveData<Boolean>() //今日是否签到
    private val latestDetailLiveData = MutableLiveData<IntegralLatestEntity>() //最新一条积分明细
    /**
     * Set by receiveIntegral: the points the caller said the task awards when the claim succeeds,
     * or 0 when it fails.
     */
    private val lotteryCountLiveData = MutableLiveData<Int>() //领取到的积分
    private val pagePathLiveData = MutableLiveData<PagePathDataObject>() //分享信息

    private val prizeListLiveData = MutableLiveData<List<PrizeEntity>>() //奖品列表
    private val prizeCountLiveData = MutableLiveData<PrizeCountEntity>() //抽奖次数详情

    private val prizeResultLiveData = MutableLiveData<PrizeResultEntity>() //中奖信息


    /**
     * 加载签到信息
     */
    fun loadSignInfo() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    ServiceLocator.create(IntegralApi::class.java).getSignInfo()
                } catch (e: Exception) {
                    e.printStackTrace()
                    RespDataJavaBeanError("签到信息请求失败")
                }
            }
            // Posts null both when the call failed and when it succeeded but carried no data, so
            // the observer cannot tell these cases apart.
            if (result.isSuccessDataNotNull()) {
                signInInfoLiveData.value = result.value
            } else {
                signInInfoLiveData.value = null
            }
        }
    }

    fun getSignInInfoLiveData(): LiveData<SignInInfoEntity> = signInInfoLiveData

    fun getSignedLiveData(): LiveData<Boolean> = signedLiveData

    /**
     * 每日签到
     */
    fun signIn() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    ServiceLocator.create(IntegralApi::class.java).signIn()
                } catch (e: Exception) {
                    e.printStackTrace()
                    RespDataJavaBeanError("签到失败")
                }
            }
            // A null code and any code other than 200 both count as not signed in; this covers the
            // error bean built in the catch block above.
            signedLiveData.value = if (result.code != null && result.code == 200) true else false
        }
    }

    /**
     * 领取积分
     */
    fun receiveIntegral(taskId: Int, point: Int) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("tplId", taskId)
                    ServiceLocator.create(IntegralApi::class.java).receiveIntegral(jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                    RespDataJavaBeanError("领取积分失败")
                }
            }
            // The posted amount is the caller's point argument, not a value read from the
            // response. For example, receiveIntegral(3, 20) posts 20 when the code is 200 and 0
            // otherwise.
            if (result.code == null || result.code != 200) {
                //领取积分失败，不刷新积分
                lotteryCountLiveData.value = 0
            } else {
                //领取成功，返回获得的积分
                lotteryCountLiveData.value = point
            }
        }
    }

    fun getLotteryCountLiveData(): LiveData<Int> = lotteryCountLiveData

    fun getLatestDetailLiveData(): LiveData<IntegralLatestEntity> = latestDetailLiveData

    /**
     * 获取最新的一条积分明细
     */
    fun loadLatestDetail() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    ServiceLocator.create(IntegralApi::class.java).getLatestDetail()
                } catch (e: Exception) {
                    e.printStackTrace()
                    RespDataJavaBeanError("获取最新积分明细失败")
                }
            }
            if (result.isSuccessDataNotNull()) {
                latestDetailLiveData.value = result.value
            } else {
                latestDetailLiveData.value = null
            }

        }
    }

    fun getPagePathLiveData(): LiveData<PagePathDataObject> = pagePathLiveData

    /**
     * 小程序分享页面参数
     */
    fun loadPagePath() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    val jsonObject = JSONObject()
                    // The id conversions here and below run inside the try, so if one throws, the
                    // request is never sent and the error result is posted instead.
                    jsonObject.put("brandId", LoginManager.getInstance().getBrandId().toInt())
                    jsonObject.put("key", "credits:index")
                    val extraObject = JSONObject()
                    extraObject.put("url", "/pages/credits/index/index")
                    extraObject.put("sourceCode", "integral_invite")
                    extraObject.put("shareUserId", UserManager.getInstance().getUserId().toInt())
                    extraObject.put("classId", "")
                    jsonObject.put("extraParam", extraObject)
                    ServiceLocator.create(IntegralApi::class.java).getPagePath(jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                    RespDataJavaBeanError("邀请失败")
                }
            }
            // Unlike the loaders that use isSuccessDataNotNull, a successful response with no data
            // still posts result.value, which can then be null.
            if (result.isSuccess()) {
                pagePathLiveData.value = result.value
            } else {
                pagePathLiveData.value = null
            }
        }
    }

    fun getIntegralLiveData(): LiveData<IntegralEntity> = integralLiveData

    fun loadIntegralInfo() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    ServiceLocator.create(IntegralApi::class.java).getIntegralInfo()
                } catch (e: Exception) {
                    e.printStackTrace()
                    RespDataJavaBeanError("积分首页信息请求失败")
                }
            }

            if (result.isSuccessDataNotNull()) {
                integralLiveData.value = result.value
            } else {
                integralLiveData.value = null
            }
        }
    }

    /**
     * 抽奖一次
     */
    fun startLottery(isFree: Int) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    // isFree is passed through to the API unchanged; this method does not
                    // interpret it.
                    ServiceLocator.create(IntegralApi::class.java).startLottery(isFree)
                } catch (e: Exception) {
                    e.printStackTrace()
                    RespDataJavaBeanError("抽奖出现问题")
                }
            }
            // A failed draw posts null, so an observer can tell a failed draw from a result.
            if (result.isSuccess()) {
                prizeResultLiveData.value = result.value
            } else {
                prizeResultLiveData.value = null
            }
        }
    }

    fun getPrizeResultLiveData(): LiveData<PrizeResultEntity> = prizeResultLiveData

    fun getPrizeListLiveData(): LiveData<List<PrizeEntity>> = prizeListLiveData
    /**
     * 加载礼品列表数据
     */
    fun loadGiftList() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    ServiceLocator.create(IntegralApi::class.java).getPrizeList()
                } catch (e: Exception) {
                    e.printStackTrace()
                    RespDataJavaBeanError("获取奖品列表失败")
                }
            }
            if (result.isSuccess()) {
                prizeListLiveData.value = result.value
            } else {
                prizeListLiveData.value = null
            }
        }
    }

    fun getPrizeCountLiveData(): LiveData<PrizeCountEntity> = prizeCountLiveData

    /**
     * 加载抽奖次数详情
     */
    fun loadLotteryCount() {
        viewModelScope.launch {
            // Delegates the request to requestLotteryCount, which already runs on IO and never
            // throws, so only the result check happens here on the main thread.
            val result = requestLotteryCount()
            if (result.isSuccess()) {
                prizeCountLiveData.value = result.value
            } else {
                prizeCountLiveData.value = null
            }
        }
    }

    /**
     * Runs the lottery-count request on Dispatchers.IO and returns the response bean. On an
     * exception it returns a RespDataJavaBeanError instead of throwing, so any coroutine can await
     * it without its own try/catch.
     */
    suspend fun requestLotteryCount(): RespDataJavaBean<PrizeCountEntity> {
        return withContext(Dispatchers.IO) {
            try {
                ServiceLocator.create(IntegralApi::class.java).getLotteryCount()
            } catch (e: Exception) {
                e.printStackTrace()
                RespDataJavaBeanError("获取抽奖次数失败")
            }
        }
    }

    /**
     * 加载奖品主体图
     */
    suspend fun loadPrizeBitmaps(
        context: Context,
        images: List<String>,
    ): List<Bitmap> {
        return withContext(Dispatchers.IO) {
            val bitmapList = mutableListOf<Bitmap>()
            // Images load one after another in list order, so the returned bitmaps line up with
            // the urls. If any load fails, an empty list is returned instead.
            try {
                // Glide's submit().get() blocks the calling thread until the image is ready, which
                // is why this loop runs inside withContext(Dispatchers.IO).
                images.forEach { url ->
                    val bitmap = Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .submit()
                        .get()
                    bitmapList += bitmap
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Leaves withContext directly, so any bitmaps already loaded are discarded and the
                // caller never gets a partial list.
                return@withContext emptyList<Bitmap>()
            }
            return@withContext bitmapList
        }
    }

    /**
     * 格式化时间显示，不是当天显示日期，当天显示时分
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDisplayDate(date: String): String {
        return try {
            // The first space-separated token of the input is treated as its date part.
            val strList = date.split(" ")
            // Today's date part comes from TimeUtil in the same way. The comparison below is plain
            // string equality, so the input's date part must use exactly the format
            // TimeUtil.getTimeSecond produces.
            val todayDate = TimeUtil.getTimeSecond(System.currentTimeMillis()).split(" ")
            val juDateCompare = todayDate[0]
            val format = SimpleDateFormat("MM月dd日 HH时mm分")
            // The pattern has a single space, so splitting always gives two pieces: month and day
            // first, hour and minute second.
            val resultList = format.format(TimeUtil.getLongTime(date)).split(" ")
            // If the input falls on today, only the hour-and-minute piece is returned; otherwise
            // only the month-and-day piece is returned, without the time.
            return if (strList[0] == juDateCompare) resultList[1] else resultList[0]
        } catch (e: Exception) {
            // Any exception thrown while parsing or formatting the input makes the method return
            // an empty string.
            e.printStackTrace()
            ""
        }
    }
}
