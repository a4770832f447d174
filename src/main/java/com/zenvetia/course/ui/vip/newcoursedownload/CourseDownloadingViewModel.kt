/*
 * Holds one LiveData per download tab and fills each by filtering the course's coursewares by
 * type. A click on a courseware's download button looks up or builds its download record. It then
 * sends a stop request to VideoDownloadService, ignores a finished download, or starts it. On one
 * network type it stashes the pair and raises a prompt instead; the screen later calls
 * startDownload with pendingCourseware and pendingDownloadEntity.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.net.NetworkUtil
import com.zenvetia.course.service.VideoDownloadService
import vod.VodDownloadDaoUtil

/**
 * The download tabs of a course (all / video / audio / courseware / other) and the download
 * button of each courseware: starts or pauses its download through VideoDownloadService, asking
 * first on mobile data. Shared by the tab pages of one screen.
 */
class CourseDownloadingViewModel(application: Application) : AndroidViewModel(application) {
    private val dao = VodDownloadDaoUtil(application)
    /**
     * Index 0 is the all tab; indexes 1 to 4 follow tabOf.
     */
    private val tabs = List(5) { MutableLiveData<ArrayList<CoursewareEntity>>() }
    private val trigger = MutableLiveData(true)
    private val paused = MutableLiveData<Boolean>()
    private val nonWifi = MutableLiveData<Boolean>()
    private val floater = MutableLiveData<Boolean>()
    /**
     * Set only while the network prompt is open; startDownload clears it.
     */
    private var pending: Pair<CoursewareEntity, VodDownLoadMyEntity>? = null

    /** The course's coursewares the tabs show. */
    private val coursewares = ArrayList<CoursewareEntity>()

    fun loadTrigger(): LiveData<Boolean> = trigger
    fun refreshPaused(): LiveData<Boolean> = paused
    fun nonWifiPrompt(): LiveData<Boolean> = nonWifi
    fun floaterAnimation(): LiveData<Boolean> = floater
    fun firstTabList(): LiveData<ArrayList<CoursewareEntity>> = tabs[0]
    fun secondTabList(): LiveData<ArrayList<CoursewareEntity>> = tabs[1]
    fun thirdTabList(): LiveData<ArrayList<CoursewareEntity>> = tabs[2]
    fun fourthTabList(): LiveData<ArrayList<CoursewareEntity>> = tabs[3]
    fun fifthTabList(): LiveData<ArrayList<CoursewareEntity>> = tabs[4]
    fun pendingCourseware() = pending?.first
    fun pendingDownloadEntity() = pending?.second

    /** The list refresh pauses while the list scrolls. */
    fun setScrolling(scrolling: Boolean) {
        paused.value = scrolling
    }

    fun loadCourseList(position: Int) {
        // Each call publishes a fresh copy. For example, a "pdf" courseware appears for positions
        // 0 and 3, and an unknown type for positions 0 and 4.
        tabs[position].value = ArrayList(coursewares.filter { position == 0 || tabOf(it) == position })
    }

    private fun tabOf(entity: CoursewareEntity) = when (entity.type) {
        "video" -> 1
        "audio" -> 2
        "pdf", "courseware" -> 3
        else -> 4
    }

    /** Waiting or running downloads pause; others start (on mobile data after the user agrees); done ones stay. */
    fun onCoursewareClick(entity: CoursewareEntity) {
        val app = getApplication<Application>()
        // An expired replay stops here, before any record is touched, unless it is a make-up
        // lesson.
        if (!entity.isMakeUp && entity.replayState == 1) {
            ToastUtils.show(app, "课程已过期，如有问题请联系班主任")
            return
        }
        // The download id is the playWebcastId, the same key the adapter queries by; a new record
        // is only built here, not saved.
        val record = dao.queryByDownloadId(entity.playWebcastId) ?: VodDownLoadMyEntity().apply {
            downLoadId = entity.playWebcastId
            playWebcastId = entity.playWebcastId
            liveProvider = entity.liveProvider
            courseId = entity.courseId
            courseName = entity.courseName
            vodSubject = entity.courseName ?: ""
            coursePackageName = entity.packageName
            downLoadUrl = entity.filePath
            subjectId = entity.subjectId
            subjectName = entity.subjectName
        }
        when (record.nStatus) {
            // States 1 (waiting) and 3 (downloading) send the same record with downStatus "stop",
            // which the service turns into state 2.
            1, 3 -> app.startService(serviceIntent(record).putExtra("downStatus", "stop"))
            4 -> {}
            else -> when (NetworkUtil.getNetworkType(app)) {
                0 -> ToastUtils.show(app, "请检查网络连接")
                2 -> {
                    pending = entity to record
                    nonWifi.value = true
                }
                else -> startDownload(entity, record)
            }
        }
    }

    fun startDownload(entity: CoursewareEntity, record: VodDownLoadMyEntity) {
        pending = null
        getApplication<Application>().startService(serviceIntent(record))
        // Tells the screen to play the floater animation from the tapped row.
        floater.value = true
    }

    private fun serviceIntent(record: VodDownLoadMyEntity) =
        Intent(getApplication(), VideoDownloadService::class.java).putExtra("VodDownLoadMyEntity", record)
}
