/*
 * Runs course purchase requests on the IO dispatcher inside viewModelScope and returns results
 * through LiveData or caller callbacks. Loading a course detail fills courseDetail, and for
 * teacher-linked purchases it goes straight on to the teacher QR request in the same coroutine,
 * which fills teacherQrCode. The free-course, order and orderWxCode requests report through
 * lambdas that run on the IO thread, so callers must switch threads before touching views.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.dailystudy.learn.entity.TeacherQrCodeBean
import com.zenvetia.dailystudy.usercenter.entity.CreateOrder
import com.zenvetia.dailystudy.usercenter.entity.FreeCourseBean
import com.zenvetia.dailystudy.usercenter.entity.NewCourseBean
import com.zenvetia.dailystudy.usercenter.entity.WxCodeBean
import com.zenvetia.dailystudy.usercenter.ui.main.mine.CourseApi
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.base.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewCourseDetailModel : ViewModel() {

    /**
     * Set only by getCourseDetail(jsonObject) after a successful response, and observed through
     * getCourseDetail().
     */
    private val courseDetail = MutableLiveData<NewCourseBean>()

    /**
     * Set only when getTeacherQrInfo succeeds, so a failed request leaves the previous value in
     * place.
     */
    private val teacherQrCode = MutableLiveData<TeacherQrCodeBean>()

    fun createForFree(jsonObject: JsonObject, block: (FreeCourseBean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    CourseApi.Impl.postFreeCourse(jsonObject)
                // If the request fails or throws, block is never called and only a fixed toast
                // appears, so the caller gets no callback for that request.
                if (response.isSuccessDataNotNull) {
                    block(response.data!!)
                } else {
                    ToastUtils.show(AppContextHolder.getContext(), "商品已下架，暂不支持购买")
                }
            } catch (e: Exception) {
                ToastUtils.show(AppContextHolder.getContext(), "商品已下架，暂不支持购买")
            }
        }
    }

    fun createOrder(jsonObject: JsonObject, block: (CreateOrder) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    CourseApi.Impl.createOrder(jsonObject)
                if (response.isSuccessDataNotNull) {
                    block(response.data!!)
                } else {
                    // Unlike createForFree, the callback still runs with an empty CreateOrder, so
                    // every request gets exactly one callback.
                    block(CreateOrder())
                    ToastUtils.show(AppContextHolder.getContext(), "商品已下架，暂不支持购买")
                }
            } catch (e: Exception) {
                block(CreateOrder())
                ToastUtils.show(AppContextHolder.getContext(), "商品已下架，暂不支持购买")
            }
        }
    }

    fun getCourseDetail(jsonObject: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception, including one from the chained teacher QR request, is caught with no
            // toast or log.
            try {
                val response =
                    CourseApi.Impl.getCourseDetail(jsonObject)
                if (response.isSuccessDataNotNull) {
                    // postValue is used because this code runs on the IO dispatcher, not the main
                    // thread.
                    courseDetail.postValue(response.value)
                    // Courses bought through a teacher also need the teacher's QR code
                    if (response.value?.buyWay == "LinkTeacher") {
                        val jsonObject = JsonObject()
                        // A null id becomes 0, so the request sends advancedCourseId = 0 instead
                        // of leaving the field out.
                        jsonObject.addProperty("advancedCourseId", response.value?.id ?: 0)
                        // Called directly, so it runs inside this coroutine. Its returned response
                        // is ignored here, and only its update to teacherQrCode matters.
                        getTeacherQrInfo(jsonObject)
                    }
                } else {
                    ToastUtils.show(AppContextHolder.getContext(), response.msg)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun getCourseDetail(): LiveData<NewCourseBean> = courseDetail

    /**
     * Returns the raw response, or an error bean if the request throws, so callers can check the
     * result without catching exceptions.
     */
    suspend fun getTeacherQrInfo(params: JsonObject): RespDataJavaBean<TeacherQrCodeBean> = withContext(Dispatchers.IO){
        try {
            val response = CourseApi.Impl.getTeacherQrCode(params)
            if (response.isSuccessDataNotNull) {
                teacherQrCode.postValue(response.value)
            }
            return@withContext response
        }catch (e: Exception){
            e.printStackTrace()
            RespDataJavaBeanError<TeacherQrCodeBean>("网络请求异常")
        }
    }

    fun getTeacherQrCode(): LiveData<TeacherQrCodeBean> = teacherQrCode

    fun orderWxCode(jsonObject: JsonObject, block: (WxCodeBean) -> Unit){
        viewModelScope.launch (Dispatchers.IO){
            try {
                val response =
                    CourseApi.Impl.getOrderWxCode(jsonObject)
                if (response.isSuccessDataNotNull) {
                    block(response.data!!)
                } else {
                    // A server-side failure shows the response's own msg, while an exception shows
                    // a fixed message.
                    ToastUtils.show(AppContextHolder.getContext(), response.msg)
                }
            } catch (e: Exception) {
                ToastUtils.show(AppContextHolder.getContext(), "网络请求异常")
            }
        }
    }
}
