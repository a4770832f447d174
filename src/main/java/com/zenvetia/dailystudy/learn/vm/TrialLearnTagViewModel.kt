package com.zenvetia.dailystudy.learn.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.CourseRepository
import app.common.DateUtils2
import app.courseitem.CourseItem
import com.zenvetia.calligraphy.customtab.QualitySkuConfigEntity
import com.zenvetia.dailystudy.learn.entity.CourseStatusBean
import com.zenvetia.dailystudy.learn.entity.SignUpTrialPackageBean
import com.zenvetia.dailystudy.learn.entity.TaskNewResultEntity
import com.zenvetia.dailystudy.learn.entity.TrialCourseAllBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * One sku tag of the learn tab: what the tag shows (the user's trial packages of the sku, its
 * public lessons, or an ad), the package picked and its round's lessons, today's lessons for the
 * header, and the room-state, lock and booking requests of a lesson.
 */
class TrialLearnTagViewModel(application: Application) : AndroidViewModel(application) {

    val courseAllLiveData = MutableLiveData<TrialCourseAllBean?>()

    /** The package picked from [packageList]. */
    val signUpLiveData = MutableLiveData<SignUpTrialPackageBean>()

    /** The lessons of the picked package's round. */
    val taskResultLiveData = MutableLiveData<TaskNewResultEntity?>()

    /** The lessons of the picked package that start today. */
    val liveCourses = MutableLiveData<List<CourseItem>>()

    /** The user's valid trial packages of the sku, from the last load. */
    var packageList: List<SignUpTrialPackageBean>? = null
        private set

    private suspend fun <T> request(block: suspend () -> T): T? = withContext(Dispatchers.IO) {
        runCatching { block() }.onFailure { it.printStackTrace() }.getOrNull()
    }

    fun loadCourse(sku: QualitySkuConfigEntity) {
        viewModelScope.launch {
            val answer = request { CourseRepository.getTrialCourseAll(sku.skuId ?: 0) }
            if (answer?.isSuccess == true) {
                packageList = answer.data?.validOrderList
                courseAllLiveData.value = answer.data
            }
        }
    }

    fun setSelectedIndex(index: Int) {
        packageList?.getOrNull(index)?.let { signUpLiveData.value = it }
    }

    fun selectPackage(bean: SignUpTrialPackageBean) {
        viewModelScope.launch {
            val answer = request { CourseRepository.getTrialTask(bean.classId ?: 0, bean.taskId ?: 0) }
            if (answer?.isSuccess == true) {
                taskResultLiveData.value = TaskNewResultEntity(videoList = answer.data?.videoList.orEmpty(), systemTime = System.currentTimeMillis())
            }
        }
    }

    /** Keeps [result]'s lessons that start on its day as today's lessons. */
    fun saveTaskResult(result: TaskNewResultEntity) {
        val today = DateUtils2.formatDate(result.systemTime ?: System.currentTimeMillis())
        liveCourses.value = result.videoList.filter { DateUtils2.formatDate(DateUtils2.toMillis(it.liveStartTime)) == today }
    }

    /** The room state of the lessons [videos] ({id, videoType} each); null when the request fails. */
    suspend fun queryCourseStatus(videos: ArrayList<JSONObject>): List<CourseStatusBean>? {
        val body = JSONObject().apply { put("videoList", JSONArray(videos)) }
        return request { CourseRepository.getCourseStatus(body) }?.takeIf { it.isSuccess }?.data
    }

    /** Whether the class is still locked for the user; a failed request counts as locked. */
    suspend fun checkLock(classId: Int?, skuId: Int?): Boolean {
        val body = JSONObject().apply {
            put("classId", classId)
            put("skuId", skuId)
        }
        return request { CourseRepository.getLockStatus(body) }?.takeIf { it.isSuccess }?.data?.optBoolean("status", true) ?: true
    }

    /** Books the user into the class's live lesson; true once the backend took it ([LearnViewModel.subscribeLive]). */
    suspend fun subscribeCourse(
        userId: String, classId: Int, skuId: Int, itemNo: String, teacherWxId: String, groupMemberTeacherId: Int, groupId: Int
    ): Boolean = LearnViewModel(getApplication()).subscribeLive(userId, classId, skuId, itemNo, teacherWxId, groupMemberTeacherId, groupId)
}
