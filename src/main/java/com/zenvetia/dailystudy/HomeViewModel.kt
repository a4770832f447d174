/*
 * Fetches today's live course from a POST endpoint and publishes it through courseWarn, timed to
 * arrive about one minute before the course starts. getLiveStreamCourseWarn allows only one
 * running fetch at a time, in viewModelScope. The request runs on the IO dispatcher and turns any
 * exception into an error response. Only a successful response with non-null data leads to a post.
 * Because the wait runs in viewModelScope, clearing the ViewModel cancels a pending post.
 */
package com.zenvetia.dailystudy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.utils.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ServiceLocator
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

class HomeViewModel : ViewModel() {

    /**
     * Mutable source kept private; observers only see the read-only courseWarn.
     */
    private val courseWarnLiveData = MutableLiveData<CourseWarnBean>()

    val courseWarn: LiveData<CourseWarnBean>
        get() = courseWarnLiveData

    private var liveStreamJob: Job? = null

    private suspend fun getLiveStreamCourseStatus(): RespDataJavaBean<CourseWarnBean> = withContext(Dispatchers.IO) {
        try {
            // A new service proxy is created on every request.
            val apiService = ServiceLocator.create(TodayLiveApi::class.java)
            val params = JsonObject()
            apiService.getTodayLive(params)
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Errors are returned, not thrown, so the caller only has to check
            // isSuccessDataNotNull.
            RespDataJavaBeanError("网络请求异常", exception)
        }
    }

    fun getLiveStreamCourseWarn() {
        // A repeat call returns while a job is still running. An absent, finished or cancelled job
        // lets a new fetch start.
        if (liveStreamJob != null && liveStreamJob?.isCompleted == false) return

        liveStreamJob = viewModelScope.launch {
            val response = getLiveStreamCourseStatus()
            if (response.isSuccessDataNotNull()) {
                response.data!!.let { data ->
                    val courseStartTime = TimeUtils.dateToMillis(data.courseStartDate)
                    val systemTime = data.systemTime
                    // Uses the server's systemTime, not the device clock. Example: start 10:00:00,
                    // server time 9:50:00 gives 600000 ms, so it waits 540000 ms and posts at
                    // 9:59:00 server time.
                    val delayLongRes = courseStartTime - systemTime

                    // Post the warning one minute before the course starts
                    if (delayLongRes > 60000L) {
                        delay(delayLongRes - 60000)
                    }
                    courseWarnLiveData.postValue(data)
                }
            }
        }
    }

    interface TodayLiveApi {
        @Headers("gateway: 1", "Unsafe: True", "common_params: userId")
        @POST("/stApi/sartreApp/study/today/live")
        suspend fun getTodayLive(@Body params: JsonObject): RespDataJavaBean<CourseWarnBean>
    }
}
