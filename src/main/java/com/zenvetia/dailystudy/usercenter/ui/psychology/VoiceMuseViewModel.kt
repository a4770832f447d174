/*
 * Fetches a category's courses and a course's chapters from the server and posts each to its own
 * LiveData. Both loads go through call, which runs the request on the IO dispatcher and yields the
 * payload only for a successful response. On any failure nothing is posted, so observers keep
 * their previous value.
 */
package com.zenvetia.dailystudy.usercenter.ui.psychology

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ServiceLocator
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** The voice and meditation courses' endpoints. */
interface VoiceMuseApi {
    /** Courses of a category: 0 voice (声音), 1 meditation (冥想). */
    @GET("/joint/app/api/psychology/muse/courses")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun courses(@Query("category") category: Int): RespDataJavaBean<List<VoiceList>>

    @GET("/joint/app/api/psychology/muse/chapters")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun chapters(@Query("courseId") courseId: Int): RespDataJavaBean<List<MuseDetailList>>
}

/** A category's courses and a course's chapters, from the server. */
class VoiceMuseViewModel : ViewModel() {
    val courseList = MutableLiveData<List<VoiceList>>()
    val detailList = MutableLiveData<List<MuseDetailList>>()

    /**
     * An exception from the service lookup or the request, or an unsuccessful response, becomes
     * null. withContext then returns to the caller's dispatcher with the result.
     */
    private suspend fun <T> call(block: suspend VoiceMuseApi.() -> RespDataJavaBean<T>): T? = withContext(Dispatchers.IO) {
        try {
            ServiceLocator.get(VoiceMuseApi::class.java).block().takeIf { it.isSuccess }?.value
        } catch (e: Exception) {
            null
        }
    }

    fun loadCourseList(category: Int) {
        // Setting value directly works because viewModelScope runs on the main thread.
        viewModelScope.launch { call { courses(category) }?.let { courseList.value = it } }
    }

    fun loadDetailList(courseId: Int) {
        // The chapters are posted as an ArrayList, the list type that
        // AudioPlayerActivity.newIntent takes.
        viewModelScope.launch { call { chapters(courseId) }?.let { detailList.value = ArrayList(it) } }
    }
}
