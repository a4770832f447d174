package com.zenvetia.calligraphy.ui.bbs.advertise

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.utils.ActivityUtil
import home.TabType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ServiceLocator
import user.UserManager

class AdvertiseViewModel: ViewModel() {

    companion object {

        // 广告位跳转
        fun navigate(context: Context, ad: AdvertiseDataObject) {
            // A null or unknown pagePath falls through to the no-op branch. Missing params default
            // to 0 or "" instead of blocking navigation.
            when (ad.pagePath) {
                "indexOfMall" -> {
                    ARouter.getInstance().build("/app/HomeActivity")
                        .withBoolean("isSwitchTab", true)
                        .withInt("targetIndex", TabType.MALL.ordinal)
                        .navigation(context)
                }
                "experiencePageOfStudy" -> {
                    ARouter.getInstance().build("/app/HomeActivity")
                        .withBoolean("isSwitchTab", true)
                        .withInt("targetIndex", TabType.LEARN.ordinal)
                        .withInt("learnType", 1)
                        .withInt("skuId", ad.pageParam?.optInt("skuId") ?: 0)
                        .navigation(context)
                }
                "psychologyHealthyIndex" -> {       // 心理健康测评
                    ARouter.getInstance().build("/home/HealthEvaluationListActivity")
                        .withInt("skuId", ad.pageParam?.optInt("skuId") ?: 0)
                        .withInt("questionType", 2)
                        .navigation(context)
                }
                "psychologyStartEvaluationIndex" -> {   // 启蒙能力测评
                    ARouter.getInstance().build("/home/MindEvaluationListActivity")
                        .withInt("skuId", ad.pageParam?.optInt("skuId") ?: 0)
                        .withInt("questionType", 1)
                        .navigation(context)
                }
                "bigCourseDetail" -> {
                    ARouter.getInstance().build("/mall/NewCourseDetailActivity")
                        .withString("courseId", ad.pageParam?.optString("courseId") ?: "")
                        .withString("type", ad.pageParam?.optString("type") ?: "")
                        .navigation(context)
                }
                "postDetail" -> {
                    ARouter.getInstance().build("/newbbs/post")
                        .withInt("bundleDataExt", ad.pageParam?.optInt("productionId") ?: 0)
                        .navigation(context)
                }
                "actualProductDetail" -> {
                    ARouter.getInstance().build("/dailylogic/MallProductDetailActivity")
                        .withInt("bundleDataExt", ad.pageParam?.optInt("productSpuId") ?: 0)
                        .navigation(context)
                }
                "bfCourseDetail" -> {
                    ARouter.getInstance().build("/dailylogic/PublicCourseDetailActivity")
                        .withString("courseId", ad.pageParam?.optString("courseId") ?: "")
                        .withInt("courseType", ad.pageParam?.optInt("type") ?: 0)
                        .navigation(context)
                }
                "memberPage" -> {
                    ARouter.getInstance().build("/dailylogic/BuyVipActivity")
                        .withInt("bundleData", ad.pageParam?.optInt("skuId") ?: 0)
                        .navigation(context)
                }
                "appreciationOfFamousPaintings" -> {
                    ARouter.getInstance().build("/newbbs/NewPaintingMainActivity")
                        .navigation(context)
                }
                "creditPage" -> {
                    ARouter.getInstance().build("/integral/home")
                        .navigation(context)
                }
                else -> {
                    // noop
                }
            }
        }
    }

    private suspend fun getAdvertisement(position: String, skuId: String?, extMap: Map<String, String>?): RespBase<List<AdvertiseDataObject>> {
        return withContext(Dispatchers.IO) {
            val extObj = JsonObject() //extra增加skuId的info
            // skuId is added before the extMap entries. Gson's JsonObject replaces an existing
            // member, so an extMap "skuId" key overrides this parameter.
            if (skuId != null) {
                extObj.addProperty("skuId", skuId);
            }
            if (extMap != null) {
                extMap.entries.forEach {
                    extObj.addProperty(it.key, it.value)
                }
            }
            val jsonObject = JsonObject().apply {
                addProperty("templateKey", position)
                add("ext", extObj)
            }
            // Any exception becomes an error response, so callers never see a network exception
            // and must check the response instead.
            try {
                ServiceLocator.instance.create(AdvertiseApi::class.java).getAdvertiseList(jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
                RespJavaBeanError("网络请求异常")
            }
        }
    }

    private fun getSignCourseData(ad: AdvertiseDataObject, onClickSignAd: (AdvertiseDataObject, SignExperienceCourseDataObject)->Unit) {
        viewModelScope.launch {
            val result = getSignExperienceCourse(
                ad.id ?: 0,
                ad.experienceCourseId ?: 0
            )
            // The callback fires only on success with non-null data. A failure is dropped
            // silently, and the job is cancelled if the ViewModel is cleared first.
            if (result.isSuccessDataNotNull()) {
                onClickSignAd(ad, result.value!!)
            }
        }
    }

    suspend fun clickAdvertiseReq(adItem: AdvertiseDataObject): RespBase<String> {
        return withContext(Dispatchers.IO) {
            val jsonObject = JsonObject().apply {
                addProperty("userId", UserManager.userId().get())
                addProperty("adId", adItem.id)
                addProperty("type", 3)
                addProperty("version", ActivityUtil.getAppVersion(AppInfo.getInstance().application))
                addProperty("osVersion", Build.VERSION.RELEASE)
                addProperty("province", UserManager.province().get())
                addProperty("city", UserManager.city().get())
                // 流量投放计划id（购买线索）
                adItem.flowBuyPlanId?.let {
                    addProperty("flowBuyPlanId", adItem.flowBuyPlanId)
                }
                // 流量投放计划id（销售线索）
                adItem.flowSalePlanId?.let {
                    addProperty("flowSalePlanId", adItem.flowSalePlanId)
                }
            }
            try {
                ServiceLocator.instance.create(AdvertiseApi::class.java).clickAdvertise(jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
                RespJavaBeanError("网络请求异常")
            }
        }
    }

    fun getAdvertiseList(position: AdPosition, skuId: String? = null, extMap: Map<String, String>? = null): MutableLiveData<List<AdvertiseDataObject>> {
        // Observers get an empty list at once. A failed request only logs and leaves it empty, so
        // failure and "no ads" look the same.
        val result = MutableLiveData<List<AdvertiseDataObject>>(emptyList())
        viewModelScope.launch {
            val resp = getAdvertisement(position.name, skuId, extMap)
            if (resp.isSuccessDataNotNull()) {
                result.postValue(resp.value)
            } else {
                // When rsdesp is null an empty message is logged, so the failure reason is lost.
                Log.e("duoduo", resp.rsdesp ?: "")
            }
        }
        return result
    }

    suspend fun getAdvertiseListReq(position: AdPosition, skuId: String? = null, extMap: Map<String, String>? = null): List<AdvertiseDataObject>? {

        val resp = getAdvertisement(position.name, skuId, extMap)
        // Returns the payload without checking success, unlike getAdvertiseList. Callers must
        // handle whatever value an error response holds.
        return resp.value
    }


    suspend fun getAdvertiseListReq(position: String, skuId: String?, extMap: Map<String, String>?): List<AdvertiseDataObject>? {
        val resp = getAdvertisement(position, skuId, extMap)
        return resp.value
    }

    suspend fun getSignExperienceCourse(adId: Int, experienceCourseId: Int): RespBase<SignExperienceCourseDataObject> {
        return withContext(Dispatchers.IO) {
            val jsonObject = JsonObject().apply {
                addProperty("adId", adId)
                addProperty("experienceCourseId", experienceCourseId)
            }
            try {
                ServiceLocator.instance.create(AdvertiseApi::class.java).signExperienceCourse(jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
                RespJavaBeanError("网络请求异常")
            }
        }
    }

    fun onAdvertiseClick(ad: AdvertiseDataObject, onDirectType3Click: ((AdvertiseDataObject) -> Unit)?, onSignCourseClick: ((AdvertiseDataObject, SignExperienceCourseDataObject) -> Unit)?, onDirectType2Click: ((AdvertiseDataObject) -> Unit)?, onDirectType5Click: ((AdvertiseDataObject) -> Unit)?) {
        // directType values other than 1, 2, 3 and 5, including null, do nothing. A null callback
        // also makes the click a no-op.
        when (ad.directType) {
            1 -> {
                // 先调用报名接口（传"ad"id和"experienceCourseId"）, 成功后回调
                onSignCourseClick?.let {
                    // Type 1 first registers for the experience course and only then hands off to
                    // the caller.
                    getSignCourseData(ad, it)
                }
            }
            2 -> {
                onDirectType2Click?.invoke(ad)
            }
            3 -> {
                onDirectType3Click?.invoke(ad)
            }
            5 -> {
                onDirectType5Click?.invoke(ad)
            }
        }
    }
}
