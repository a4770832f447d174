package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import vod.VodDownloadDaoUtil

/**
 * The downloads of one folder of "my downloads" (subjectId -1: those still running), split into
 * the tabs all / video / audio / courseware / other; check boxes and deleting per tab. Loads run
 * on the screen's timer thread too, so the rows are posted to the main thread.
 */
class MyDownloadingViewModel(application: Application) : AndroidViewModel(application) {
    private val coursewareDao = DownloadCoursewareDaoUtil(application)
    private val vodDao = VodDownloadDaoUtil(application)
    private val tabs = List(5) { MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>>() }
    val allList get() = tabs[0]
    val videoList get() = tabs[1]
    val audioList get() = tabs[2]
    val coursewareList get() = tabs[3]
    val otherList get() = tabs[4]
    val firstTabList get() = tabs[0]
    val secondTabList get() = tabs[1]
    val thirdTabList get() = tabs[2]
    val fourthTabList get() = tabs[3]
    val fifthTabList get() = tabs[4]
    val deleteCount = MutableLiveData<Int>()
    val allSelectedState = MutableLiveData<Boolean>()
    val refreshEvent = MutableLiveData<Boolean>()
    private var subjectId = 0
    private var select = 0
    private val main = Handler(Looper.getMainLooper())

    /** Reads the folder's downloads again; rows keep their check boxes. */
    @Synchronized
    fun loadDownloadingData(subjectId: Int) {
        this.subjectId = subjectId
        val rows = if (subjectId == -1) {
            vodDao.getVodDownloadList().map { DownloadingVideoAndPdfEntity(vod = it) } +
                coursewareDao.unDoneList.map { DownloadingVideoAndPdfEntity(courseware = it) }
        } else {
            vodDao.getDoneList().filter { it.subjectId == subjectId }.map { DownloadingVideoAndPdfEntity(vod = it) } +
                coursewareDao.doneList.filter { it.subjectId == subjectId }.map { DownloadingVideoAndPdfEntity(courseware = it) }
        }
        // The checks are carried over on the main thread as the rows land there: a tap made meanwhile is kept.
        main.post {
            val checked = tabs[0].value.orEmpty().filter { it.isShowSelect == 2 }.map { key(it) }.toSet()
            rows.forEach { it.isShowSelect = if (select == 0) 0 else if (key(it) in checked) 2 else 1 }
            tabs[0].value = ArrayList(rows)
            for (tab in 1..4) tabs[tab].value = ArrayList(rows.filter { tabOf(it) == tab })
            refreshEvent.value = true
        }
    }

    private fun key(row: DownloadingVideoAndPdfEntity) = row.vod?.id?.let { "v$it" } ?: "c${row.courseware?.id}"

    private fun tabOf(row: DownloadingVideoAndPdfEntity) = row.fileType.takeIf { it in 1..3 } ?: 4

    /** Counts the checked rows of [tab]. */
    @Synchronized
    fun refreshTabData(tab: Int) {
        val rows = tabs[tab].value.orEmpty()
        val checked = rows.count { it.isShowSelect == 2 }
        deleteCount.postValue(checked)
        allSelectedState.postValue(checked > 0 && checked == rows.size)
    }

    /** Re-posts the rows of [position] for its page. */
    fun refreshList(position: Int) {
        tabs[position].value?.let { tabs[position].value = it }
    }

    /** 0 hides the check boxes, 1 shows them unchecked, 2 checks every row of [tab]. */
    @Synchronized
    fun updateSelectState(tab: Int, state: Int) {
        select = state
        tabs[0].value.orEmpty().forEach { if (state != 2 || tabOf(it) == tab || tab == 0) it.isShowSelect = state }
        tabs.forEach { it.value = it.value }
        refreshTabData(tab)
    }

    /** Deletes the checked rows of [tab] from the store. */
    fun deleteSelected(tab: Int) {
        tabs[tab].value.orEmpty().filter { it.isShowSelect == 2 }.forEach { row ->
            row.vod?.let { vodDao.delete(it) }
            row.courseware?.let { coursewareDao.delete(it) }
        }
        loadDownloadingData(subjectId)
    }

    fun deleteCourseware(entity: DownloadCoursewareEntity?) {
        entity?.let { coursewareDao.delete(it) }
        loadDownloadingData(subjectId)
    }

    fun deleteVod(entity: VodDownLoadMyEntity?) {
        entity?.let { vodDao.delete(it) }
        loadDownloadingData(subjectId)
    }
}
