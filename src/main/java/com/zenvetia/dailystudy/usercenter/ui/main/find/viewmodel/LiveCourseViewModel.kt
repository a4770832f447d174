/*
 * Wraps three server calls for free live lessons. loadCourseList posts its list to a LiveData,
 * while getCourseStatus and signUp are suspend functions that return their result to the caller's
 * own coroutine. Each call builds a Gson JsonObject body and turns any exception into a neutral
 * value, null or false, instead of rethrowing. The list and sign-up endpoints are declared in the
 * nested Api and got from ServiceLocator on each call; the status comes from CourseRepository.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.CourseRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.learn.entity.CourseStatusBean
import com.zenvetia.dailystudy.usercenter.entity.LiveCourseEntity
import kotlinx.coroutines.launch
import network.ServiceLocator
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The free live lessons the discover page recommends: the list, a lesson room's state now, and
 * signing the user up for a lesson.
 */
class LiveCourseViewModel : ViewModel() {

    /**
     * Both endpoints POST a JSON body, and the annotated headers go with every call.
     */
    interface Api {
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/liveCourse/freeLessons")
        suspend fun getFreeLessons(@Body body: JsonObject): RespDataJavaBean<List<LiveCourseEntity>>

        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/liveCourse/freeLessonSignUp")
        suspend fun signUp(@Body body: JsonObject): RespDataJavaBean<Boolean>
    }

    /**
     * Null means the last load failed; an empty list means the server returned no lessons.
     */
    private val courseList = MutableLiveData<List<LiveCourseEntity>?>()

    fun getCourseList(): LiveData<List<LiveCourseEntity>?> = courseList

    fun loadCourseList(userId: String?) {
        viewModelScope.launch {
            val resp = try {
                ServiceLocator.get(Api::class.java).getFreeLessons(JsonObject().apply { addProperty("userId", userId) })
            } catch (e: Exception) {
                null
            }
            // A response that is not successful posts null, the same as an exception.
            courseList.value = if (resp != null && resp.isSuccess) resp.value else null
        }
    }

    /** The room state of the lesson's video now; null when it could not be had. */
    suspend fun getCourseStatus(videoId: Int, bfVideo: Boolean): CourseStatusBean? = try {
        // Asks with a one-element videoIds array and keeps only the first status returned; an
        // empty or null result gives null.
        CourseRepository.getLiveStatus(JsonObject().apply {
            add("videoIds", JsonArray().apply { add(videoId) })
            addProperty("bfVideo", bfVideo)
        }).value?.firstOrNull()
    } catch (e: Exception) {
        null
    }

    /** Signs the user up for the lesson of the class; true when the sign-up was taken. */
    suspend fun signUp(
        userId: String?, classId: Int, skuId: Int, itemNo: String, teacherWxId: String,
        groupMemberTeacherId: Int, groupId: Int
    ): Boolean = try {
        val resp = ServiceLocator.get(Api::class.java).signUp(JsonObject().apply {
            addProperty("userId", userId)
            addProperty("classId", classId)
            addProperty("skuId", skuId)
            addProperty("itemNo", itemNo)
            addProperty("teacherWxId", teacherWxId)
            addProperty("groupMemberTeacherId", groupMemberTeacherId)
            addProperty("groupId", groupId)
        })
        // True only when the response succeeds and its value is exactly true; a null value counts
        // as false.
        resp.isSuccess && resp.value == true
    } catch (e: Exception) {
        // Any exception, a network failure among them, reads as a sign-up not taken.
        false
    }
}
