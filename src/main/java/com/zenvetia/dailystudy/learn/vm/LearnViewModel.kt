package com.zenvetia.dailystudy.learn.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.CourseRepository
import app.courseitem.CourseItem
import app.courseitem.CourseType
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.dailystudy.learn.entity.AfterClassInfoEntity
import com.zenvetia.dailystudy.learn.entity.CoursePackageEntity
import com.zenvetia.dailystudy.learn.entity.FormalClassesEntity
import com.zenvetia.dailystudy.learn.entity.LearnTrailClassBean
import app.common.DateUtils2
import com.zenvetia.dailystudy.learn.entity.BeforeClassInfoEntity
import com.zenvetia.dailystudy.learn.entity.CourseStatusBean
import com.zenvetia.dailystudy.learn.entity.TrialTaskEntity
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The learn tab's shared data: login state, the formal course package (or, for a user without
 * one, the courses recommended instead), the trial classes, the class-reminder subscription, and
 * the timing rules that decide whether a lesson opens its before-class or after-class page.
 */
class LearnViewModel(application: Application) : AndroidViewModel(application) {

    private val loggedIn = MutableLiveData<Boolean>()
    private val courseData = MutableLiveData<FormalClassesEntity>()
    private val subscribeVisible = MutableLiveData<Boolean>()

    /** The valid orders of a formal student. */
    val coursePackage = MutableLiveData<CoursePackageEntity>()

    /** What a user without a formal package is shown instead. */
    val unRegistedCourses = MutableLiveData<List<CourseItem>>()

    /** Set after each course load, whether it succeeded or not. */
    val refreshFinished = MutableLiveData<Boolean>()

    /** The trial classes the user joined. */
    val classList = MutableLiveData<List<LearnTrailClassBean>>()

    fun getLoggedIn(): LiveData<Boolean> = loggedIn

    fun getCourseData(): LiveData<FormalClassesEntity> = courseData

    fun getRecommendList(): LiveData<List<CourseItem>> = unRegistedCourses

    fun getTrailClassList(): LiveData<List<LearnTrailClassBean>> = classList

    fun getSubscribeVisible(): LiveData<Boolean> = subscribeVisible

    private suspend fun <T> request(block: suspend () -> T): T? = withContext(Dispatchers.IO) {
        runCatching { block() }.onFailure { it.printStackTrace() }.getOrNull()
    }

    /** Login state and, for a logged-in user, whether the class-reminder banner is still due. */
    fun loadCourses() {
        val login = AppConfig.isLoggedIn()
        loggedIn.value = login
        if (!login) {
            subscribeVisible.value = false
            unRegistedCourses.value = emptyList()
            refreshFinished.value = true
            return
        }
        viewModelScope.launch {
            val answer = request { CourseRepository.checkSubscribe() }
            if (answer?.isSuccessDataNotNull == true) {
                subscribeVisible.value = answer.data != true
            }
        }
    }

    /** The formal course package of a logged-in user; a trial user gets the recommend list. */
    fun loadVipCourses() {
        viewModelScope.launch {
            val body = JsonObject().apply { addProperty("appChannelName", "EASY_STUDY") }
            val answer = request { CourseRepository.getFormalClasses(body) }
            if (answer?.isSuccess == true) {
                val entity = answer.data ?: FormalClassesEntity()
                courseData.value = entity
                if (entity.classType == "FORMAL") {
                    coursePackage.value = entity.formalClasses ?: CoursePackageEntity()
                } else {
                    unRegistedCourses.value = entity.recommendClasses.orEmpty()
                }
            }
            refreshFinished.value = true
        }
    }

    fun refreshData() = loadCourses()

    fun reloadPackage() = loadVipCourses()

    fun loadTrailClasses() {
        if (!AppConfig.isLoggedIn()) {
            classList.value = emptyList()
            return
        }
        viewModelScope.launch {
            val answer = request { CourseRepository.getTrialClasses() }
            if (answer?.isSuccess == true) {
                classList.value = answer.data.orEmpty()
            }
        }
    }

    /** Records the class-reminder subscription; once stored the banner goes away. */
    fun refreshSubscribe() {
        viewModelScope.launch {
            val answer = request { CourseRepository.subscribeRecord() }
            if (answer?.isSuccess == true) {
                subscribeVisible.value = false
            }
        }
    }

    /** The summary picture and length of a finished lesson, for the after-class page. */
    val afterClassInfo = MutableLiveData<AfterClassInfoEntity>()

    fun requestAfterClassInfo(skuId: Int, taskId: Int, classId: Int, free: Int) {
        viewModelScope.launch {
            val answer = request { CourseRepository.getAfterClassInfo(skuId, taskId, classId, free) }
            if (answer?.isSuccess == true) {
                afterClassInfo.value = answer.data ?: AfterClassInfoEntity()
            }
        }
    }

    /** Only painting and ZhouYi lessons carry a part of their own below the after-class summary. */
    fun shouldShowFragment(skuId: Int): Boolean =
        skuId == CourseType.TYPE_PAINTING.type || skuId == CourseType.TYPE_ZHOUYI.type

    fun getServerTime(): Long = System.currentTimeMillis()

    /** The trial class whose lessons the trial page shows. */
    val currentClass = MutableLiveData<LearnTrailClassBean>()

    /** The lessons of [currentClass]'s round. */
    val taskResult = MutableLiveData<TrialTaskEntity>()

    /** The lessons of [currentClass] that start today. */
    val freeCourses = MutableLiveData<List<CourseItem>>()

    private val beforeClassInfo = MutableLiveData<BeforeClassInfoEntity>()

    fun getBeforeClassInfo(): LiveData<BeforeClassInfoEntity> = beforeClassInfo

    fun loadData() = loadTrailClasses()

    fun reloadUserData() = loadCourses()

    fun selectClass(bean: LearnTrailClassBean) {
        currentClass.value = bean
    }

    fun updateSelectedTask(classId: Int, taskId: Int) {
        viewModelScope.launch {
            val answer = request { CourseRepository.getTrialTask(classId, taskId) }
            if (answer?.isSuccess == true) {
                val task = answer.data ?: TrialTaskEntity()
                val today = DateUtils2.formatDate(System.currentTimeMillis())
                freeCourses.value = task.videoList.orEmpty().filter { DateUtils2.formatDate(DateUtils2.toMillis(it.liveStartTime)) == today }
                taskResult.value = task
            }
        }
    }

    /** The room state of the lessons [videos] ({id, videoType} each); null when the request fails. */
    suspend fun queryRoomStatus(videos: ArrayList<JSONObject>): List<CourseStatusBean>? {
        val body = JSONObject().apply { put("videoList", JSONArray(videos)) }
        return request { CourseRepository.getCourseStatus(body) }?.takeIf { it.isSuccess }?.data
    }

    suspend fun getTrialCourseStatus(videos: ArrayList<JSONObject>) = queryRoomStatus(videos)

    /** Books the user into a trial class's live lesson; true once the backend took it. */
    suspend fun subscribeLive(
        userId: String, classId: Int, skuId: Int, itemNo: String, teacherWxId: String, groupMemberTeacherId: Int, groupId: Int
    ): Boolean {
        val body = JsonObject().apply {
            addProperty("userId", userId)
            addProperty("classId", classId)
            addProperty("skuId", skuId)
            addProperty("itemNo", itemNo)
            addProperty("teacherWxId", teacherWxId)
            addProperty("groupMemberTeacherId", groupMemberTeacherId)
            addProperty("groupId", groupId)
        }
        return request { CourseRepository.subscribeLive(body) }?.let { it.isSuccess && it.data == true } ?: false
    }

    fun loadBeforeClassInfo(skuId: Int, taskDetailId: Int, classId: String, courseClassify: Int) {
        viewModelScope.launch {
            val answer = request { CourseRepository.getBeforeClassInfo(skuId, taskDetailId, classId, courseClassify) }
            if (answer?.isSuccess == true) {
                beforeClassInfo.value = answer.data ?: BeforeClassInfoEntity()
            }
        }
    }

    /** Only painting and ZhouYi lessons carry a part of their own below the before-class countdown. */
    fun hasBeforeClassFragment(skuId: Int): Boolean = shouldShowFragment(skuId)

    /** Before class from [BEFORE_CLASS_MS] before a live lesson's start until it starts. */
    fun isBeforeClassTime(startTime: Long, videoType: Int, now: Long): Boolean =
        videoType == VIDEO_TYPE_LIVE && now >= startTime - BEFORE_CLASS_MS && now < startTime

    fun isAfterClassTime(startTime: Long, videoType: Int, roomStatus: Int, now: Long): Boolean =
        isAfterClass(startTime, videoType, roomStatus, now)

    /**
     * A live lesson (videoType 1) counts as playing from [BEFORE_CLASS_MS] before its start until
     * [LIVE_LENGTH_MS] after it; a lesson of another type never does.
     */
    fun isLivePlaying(startTime: Long, videoType: Int, now: Long): Boolean =
        videoType == VIDEO_TYPE_LIVE && now >= startTime - BEFORE_CLASS_MS && now < startTime + LIVE_LENGTH_MS

    /**
     * After class while its room holds the replay (room status 4), for [AFTER_CLASS_MS] from the lesson's start; a replay
     * older than that is entered in the room (the row's replay progress, 未开始 / 未完成 / 已完成).
     */
    fun isAfterClass(startTime: Long, videoType: Int, roomStatus: Int, now: Long): Boolean =
        now >= startTime && now < startTime + AFTER_CLASS_MS && roomStatus == ROOM_REPLAY

    companion object {
        const val VIDEO_TYPE_LIVE = 1
        const val ROOM_REPLAY = 4
        const val BEFORE_CLASS_MS = 30 * 60_000L
        const val LIVE_LENGTH_MS = 2 * 60 * 60_000L
        const val AFTER_CLASS_MS = 2 * 24 * 60 * 60_000L
    }
}
