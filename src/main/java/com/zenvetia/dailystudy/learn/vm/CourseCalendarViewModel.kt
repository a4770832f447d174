package com.zenvetia.dailystudy.learn.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.CourseRepository
import app.common.DateUtils2
import com.zenvetia.calligraphy.customtab.CourseTypeBean
import com.zenvetia.dailystudy.learn.entity.FormalCourseBean
import com.zenvetia.dailystudy.learn.entity.HasCourseDateBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The course calendar of a formal course package order: the days with lessons, and the lessons of
 * the chosen day ([formalCourse]) by course type.
 */
class CourseCalendarViewModel(application: Application) : AndroidViewModel(application) {

    val courseList = MutableLiveData<List<CourseTypeBean>>()
    val courseTypeSelected = MutableLiveData<CourseTypeBean>()
    val selectedCourseType = MutableLiveData<CourseTypeBean?>()
    val hasCourseDates = MutableLiveData<List<HasCourseDateBean>>()

    /** The lessons of the chosen day. */
    val formalCourse = MutableLiveData<FormalCourseBean>()

    fun loadCourseTypes(types: List<CourseTypeBean>?) {
        courseList.value = types.orEmpty()
    }

    /**
     * Loads the round [taskId] and keeps the lessons of the day of [currentTime]; a day counts as
     * done (satisfy) once all its lessons started before now.
     */
    fun updateOrderState(
        paused: Boolean, currentTime: String, countDown: Int, freezingBeginDate: String?,
        freezingOperationDate: String?, taskId: Int?, className: String?
    ) {
        viewModelScope.launch {
            val answer = withContext(Dispatchers.IO) {
                runCatching { CourseRepository.getFormalCourse(taskId ?: 0) }.getOrNull()
            }
            if (answer?.isSuccess != true) return@launch
            val lessons = answer.data?.livePlays.orEmpty()
            lessons.forEach { it.overDue = countDown <= 0; it.freezing = freezingBeginDate == null && freezingOperationDate != null; it.paused = paused }
            val now = System.currentTimeMillis()
            val day = DateUtils2.formatDate(DateUtils2.toMillis(currentTime))
            hasCourseDates.value = lessons.groupBy { DateUtils2.formatDate(DateUtils2.toMillis(it.liveStartTime)) }
                .map { (date, dayLessons) -> HasCourseDateBean(date, dayLessons.all { DateUtils2.toMillis(it.liveStartTime) < now }) }
            formalCourse.value = FormalCourseBean(
                lessons.filter { DateUtils2.formatDate(DateUtils2.toMillis(it.liveStartTime)) == day }, answer.data?.liveCourses
            )
            courseList.value = courseList.value
        }
    }
}
