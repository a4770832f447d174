/*
 * Backs a course detail screen: it loads course data, comments, the chapter list and ad product
 * details, creates trial course orders and unlocks VIP courses. Private suspend helpers move to
 * Dispatchers.IO, call PublicCourseApi and turn any exception into an error response bean, so
 * callers get a response instead of a throw. Public launcher methods run those calls in
 * viewModelScope and publish the results to private LiveData fields, which the getters expose.
 * Some suspend methods are public and return the response directly. courseData is filled by both
 * calorieList and getAdProdDetail, so the last one to finish wins.
 */
package com.zenvetia.dailystudy.quality

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.ServiceLocator
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.AppContextHolder
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObjError
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.quality.entity.AdProdBean
import com.zenvetia.dailystudy.quality.entity.AdTeacherQrBean
import com.zenvetia.dailystudy.quality.entity.CourseDetailCommentEntity
import com.zenvetia.dailystudy.quality.entity.CourseDirBean
import com.zenvetia.dailystudy.usercenter.entity.NewCourseBean
import com.zenvetia.dailystudy.usercenter.ui.myorder.MyOrderApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.PublicCourseApi
import user.UserManager

class PublicCourseViewModel: ViewModel(){

    /**
     * Looked up once per ViewModel and shared by every request method here; getCourseApi hands the
     * same instance out.
     */
    private val courseApi = ServiceLocator.getService(PublicCourseApi::class.java)
    private val courseData = MutableLiveData<NewCourseBean>()
    private val orderNoData = MutableLiveData<String>()
    private val unlockResultData = MutableLiveData<Boolean>()

    private val commentData = MutableLiveData<CourseDetailCommentEntity>()

    /**
     * Starts at 0, so observers get a tab index before anything is set.
     */
    private val tabIndexData = MutableLiveData<Int>(0)

    private val courseDirsData = MutableLiveData<List<CourseDirBean>>()

    /**
     * Returns RespDataJavaBeanError on failure instead of throwing, so unlockVipCourse gets its
     * result from the response.
     */
    private suspend fun unlockVipCourseReq(paramsJson: JsonObject): RespDataJavaBean<String> {
        return withContext(Dispatchers.IO) {
            try {
                courseApi.unlockVipCourse(paramsJson)
            } catch (e: Exception) {
                e.printStackTrace()
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }

    private suspend fun adCourseDetail(productId: Int):RespDataJavaBean<AdProdBean>{
        return withContext(Dispatchers.IO){
            try {
                courseApi.getAdProductDetail(productId)
            }catch (e: Exception){
                e.printStackTrace()
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }

    private suspend fun trialCourseCreateOrderReq(paramsJson: JsonObject): RespDataJsonObj{
        return withContext(Dispatchers.IO){
            try {
                courseApi.createTrialCourseOrder(paramsJson)
            }catch (e: Exception){
                e.printStackTrace()
                RespDataJsonObjError("网络请求异常", e)
            }
        }
    }

    /**
     * Sends the ad id, its SKU and flow plan ids, and the current user's nickname in one JSON
     * body.
     */
    suspend fun getAdTeacherQr(adItem: AdvertiseDataObject): RespDataJavaBean<AdTeacherQrBean> {
        return withContext(Dispatchers.IO) {
            try {
                val params = JsonObject()
                params.addProperty("adId", adItem.id)
                params.addProperty("productSkuId", adItem.productSkuId)
                params.addProperty("buyPlanId", adItem.flowBuyPlanId)
                params.addProperty("salePlanId", adItem.flowSalePlanId)
                params.addProperty("nickname", UserManager.nickname().get())
                courseApi.getAdTeacherQr(params)
            } catch (e: Exception) {
                e.printStackTrace()
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }

    /**
     * Reads the user id at call time, so it reflects whoever is logged in when the request runs.
     */
    suspend fun getCalorieListReq(courseId: String,courseType: Int): RespDataJavaBean<NewCourseBean> {
        return withContext(Dispatchers.IO) {
            try {
                val userId = UserManager.userId().get()
                courseApi.getCalorieList(courseId,courseType, userId)
            } catch (e: Exception) {
                e.printStackTrace()
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }

    /**
     * Builds the body before the try, and only the network call is guarded; failures come back as
     * an error bean.
     */
    suspend fun cancelOrder(orderNo: String): RespDataJavaBean<String> {
        return withContext(Dispatchers.IO) {
            val paramsJson = JsonObject()
            paramsJson.addProperty("orderNo", orderNo)
            try {
                // Fetched on each call from ServiceLocator, unlike courseApi, which is held in a
                // field.
                val api = ServiceLocator.getService(MyOrderApi::class.java)
                api.cancelOrder(paramsJson)
            } catch (e: Exception) {
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }

    /**
     * Failures never throw out of the coroutine; the catch swaps in an error bean.
     */
    fun getComments(courseId: String){
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO){
                try {
                    courseApi.getCourseComments(courseId)
                }catch (e: Exception){
                    RespDataJavaBeanError("获取课程评价失败")
                }
            }
            if (resp.isSuccess){
                commentData.value = resp.value
            }
            else{
                // Clears any earlier comments, so observers must handle null as a failed or empty
                // load.
                commentData.value = null
            }
        }
    }

    fun getCommentData():LiveData<CourseDetailCommentEntity> = commentData

    /**
     * Sends a fixed course type of 2 and the DISCOVERY channel, with a one-item product list.
     */
    fun trailZeroOrder(courseId: String, productId: String) {
        viewModelScope.launch {
            try {
                val paramsJson = JsonObject()
                paramsJson.addProperty(
                    "appId",
                    AppConfig.AppConfigInstance.getAppId()
                )
                paramsJson.addProperty(
                    "openId",
                    ""
                )
                // Course and user details are nested under bizInfo, apart from the app-level
                // fields at the top.
                val bizInfo = JsonObject()
                bizInfo.addProperty("courseId", courseId)
                bizInfo.addProperty("courseType", 2)
                bizInfo.addProperty("userId", UserManager.userId().get())
                bizInfo.addProperty("isDirectPay", "1")
                bizInfo.addProperty("channelCode", "DISCOVERY")
                paramsJson.add("bizInfo", bizInfo)

                val productArray = JsonArray()
                val productJson = JsonObject()
                productJson.addProperty("productId", productId)
                productArray.add(productJson)
                paramsJson.add("productList", productArray)

                // Already catches network errors; the outer catch covers anything thrown while
                // building the body or posting the result.
                val resp = trialCourseCreateOrderReq(paramsJson)
                // Posts null when the response has no data.
                orderNoData.value = resp.data?.optString("orderNo")
            }catch (e: Exception){
                // An empty string marks a failed order, which observers can tell apart from a real
                // order number.
                orderNoData.value = ""
            }
        }
    }

    /**
     * On failure it shows the server's detail message as a toast, or an empty toast if there is
     * none, and leaves courseData as it was.
     */
    fun calorieList(courseId: String,courseType: Int) {
        viewModelScope.launch(KotlinExt.Io) {
            val resp = getCalorieListReq(courseId,courseType)
            if (resp.isSuccess()) {
                courseData.value = resp.value
            } else {
               ToastUtils.showToast(AppContextHolder.getApplication(), resp.msgDetail ?: "")
            }
        }
    }

    /**
     * Only a successful response with non-null data updates courseData; otherwise nothing is
     * posted.
     */
    fun getAdProdDetail(productId: Int){
        viewModelScope.launch(KotlinExt.Io){
            val resp = adCourseDetail(productId)
            if (resp.isSuccessDataNotNull){
                // Maps the ad product onto a NewCourseBean: labels, sale count, detail images,
                // header image and title. The screen can then draw it like a normal course.
                val result = NewCourseBean()
                result.label = resp.data!!.labelList?.toList()
                result.signUpCount = resp.data!!.saleCount
                result.itemPic = resp.data!!.descInfoImgs
                result.coverPic = resp.data!!.headImg
                result.itemName = resp.data!!.productTitle
                // Replaces whatever calorieList posted before, since both write this field.
                courseData.value = result
            }
        }
    }

    /**
     * Observers get false both for a failed response and for any exception.
     */
    fun unlockVipCourse(courseId: Int, skuId: Int) {
        viewModelScope.launch {
            try {
                val paramsJson = JsonObject()
                paramsJson.addProperty("courseId", courseId)
                paramsJson.addProperty("skuId", skuId)
                val resp = unlockVipCourseReq(paramsJson)
                // True only when the server reports success.
                unlockResultData.value = resp.isSuccess
            } catch (e: Exception) {
                unlockResultData.value = false
            }
        }
    }

    fun getCourseData(): LiveData<NewCourseBean> = courseData

    fun getOrderNo(): LiveData<String> = orderNoData

    fun getUnlockResult(): LiveData<Boolean> = unlockResultData

    /**
     * Returns the mutable LiveData, so callers can set the tab index directly.
     */
    fun getTabIndex() = tabIndexData

    fun getCourseDirs(): LiveData<List<CourseDirBean>> = courseDirsData

    /**
     * Lets callers make PublicCourseApi requests outside this ViewModel's wrappers.
     */
    fun getCourseApi() = courseApi

    /**
     * Errors are logged and wrapped, so the coroutine does not throw.
     */
    fun getCourseDirList(courseId: String){
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO){
                try {
                    courseApi.getCourseDirList(courseId)
                }catch (e: Exception){
                    e.printStackTrace()
                    RespDataJavaBeanError<List<CourseDirBean>>("网络异常")
                }
            }
            // On failure nothing is posted, so observers keep the last list they saw.
            if (result.isSuccess()){
                courseDirsData.value = result.value
            }
        }
    }
}
