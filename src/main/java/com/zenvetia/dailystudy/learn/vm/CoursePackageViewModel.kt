package com.zenvetia.dailystudy.learn.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.CourseRepository
import app.common.DateUtils2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.customtab.CourseTypeBean
import com.zenvetia.dailystudy.learn.entity.CourseStatusBean
import com.zenvetia.dailystudy.learn.entity.FormalCourseBean
import com.zenvetia.dailystudy.learn.entity.LivePlay
import com.zenvetia.dailystudy.learn.entity.ValidOrderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One formal course package order's round (taskId): its lessons, those of today, the course types
 * they fall in, their room states and the study punch of the round. Each lesson carries the
 * order's state (over due, frozen, paused) as of the last [updateRemindInfo].
 */
class CoursePackageViewModel(application: Application) : AndroidViewModel(application) {

    val formalCourse = MutableLiveData<FormalCourseBean>()
    val todayLives = MutableLiveData<List<LivePlay>>()
    val liveCourses = MutableLiveData<List<CourseTypeBean>>()

    /** The course types the calendar page opens with. */
    val calendarCourses = MutableLiveData<List<CourseTypeBean>>()

    /** An order the user is about to switch to; a manual choice clears it. */
    val pendingOrder = MutableLiveData<ValidOrderEntity?>()

    private var overDue = false
    private var freezing = false
    private var paused = false

    private suspend fun <T> request(block: suspend () -> T): T? = withContext(Dispatchers.IO) {
        runCatching { block() }.onFailure { it.printStackTrace() }.getOrNull()
    }

    /** Over due once no day is left; frozen from an operation until the freezing date is known. */
    fun updateRemindInfo(
        paused: Boolean, countDown: Int, freezingDate: String?, freezingOperationDate: String?, taskId: Int?, className: String?
    ) {
        this.paused = paused
        overDue = countDown <= 0
        freezing = freezingDate == null && freezingOperationDate != null
    }

    fun setTaskId(taskId: Int) {
        viewModelScope.launch {
            val answer = request { CourseRepository.getFormalCourse(taskId) } ?: return@launch
            if (!answer.isSuccess) return@launch
            val course = answer.data ?: FormalCourseBean()
            course.livePlays?.forEach {
                it.overDue = overDue
                it.freezing = freezing
                it.paused = paused
            }
            val today = DateUtils2.formatDate(System.currentTimeMillis())
            todayLives.value = course.livePlays.orEmpty().filter { DateUtils2.formatDate(DateUtils2.toMillis(it.liveStartTime)) == today }
            liveCourses.value = course.liveCourses.orEmpty()
            calendarCourses.value = course.liveCourses.orEmpty()
            formalCourse.value = course
        }
    }

    fun livePlaysOf(course: FormalCourseBean?): List<LivePlay>? = course?.livePlays

    /** The room state of the live lessons [liveIds]; null when the request fails. */
    suspend fun queryCourseStatus(liveIds: ArrayList<Int>): List<CourseStatusBean>? {
        val body = JsonObject().apply { add("videoIds", JsonArray().apply { liveIds.forEach { add(it) } }) }
        return request { CourseRepository.getLiveStatus(body) }?.takeIf { it.isSuccess }?.data
    }

    suspend fun getCourseStatus(liveIds: ArrayList<Int>) = queryCourseStatus(liveIds)

    /** Whether the user already punched in for the round [taskId]. */
    suspend fun checkStudyPunch(taskId: Int): Boolean =
        request { CourseRepository.getStudyPunch(taskId) }?.data?.isStudyPunch == true

    suspend fun getStudyPunchStatus(taskId: Int) = checkStudyPunch(taskId)

    /** Records that the user entered the lesson [id] of the round [taskId]. */
    suspend fun updateTaskStatus(taskId: Int?, id: Int?) {
        val body = JsonObject().apply {
            addProperty("taskId", taskId ?: 0)
            addProperty("id", id ?: 0)
        }
        request { CourseRepository.reportStudy(body) }
    }

    suspend fun reportStudy(taskId: Int?, id: Int?) = updateTaskStatus(taskId, id)
}
