package com.zenvetia.course.ui.vip.newcoursedownload.mydownload

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.entity.DownloadSubjectEntity
import vod.VodDownloadDaoUtil

/**
 * "My downloads": the running downloads' folder (subjectId -1) first, then a folder per subject of
 * the finished ones; edit mode with its check boxes, select all and deleting the checked folders.
 * The screen's list rows write their check state into the entities of this list.
 */
class MyDownloadViewModel(application: Application) : AndroidViewModel(application) {
    private val coursewareDao = DownloadCoursewareDaoUtil(application)
    private val vodDao = VodDownloadDaoUtil(application)
    private val downloadList = MutableLiveData<ArrayList<DownloadSubjectEntity>>()
    private val editMode = MutableLiveData(false)
    private val exitEditMode = MutableLiveData<Boolean>()
    private val selectedCount = MutableLiveData(0)
    private val allSelected = MutableLiveData(false)
    @Volatile
    private var listVersion = 0
    private val mainHandler = Handler(Looper.getMainLooper())

    fun getDownloadList(): LiveData<ArrayList<DownloadSubjectEntity>> = downloadList
    fun getEditMode(): LiveData<Boolean> = editMode
    fun getExitEditMode(): LiveData<Boolean> = exitEditMode
    fun getSelectedCount(): LiveData<Int> = selectedCount
    fun getAllSelected(): LiveData<Boolean> = allSelected

    fun requestDownloadList() {
        downloadList.value = loadSubjects(if (editMode.value == true) 1 else 0)
        countSelected()
    }

    private fun loadSubjects(select: Int): ArrayList<DownloadSubjectEntity> {
        val list = ArrayList<DownloadSubjectEntity>()
        if (coursewareDao.unDoneList.isNotEmpty() || vodDao.getVodDownloadList().isNotEmpty()) {
            list.add(DownloadSubjectEntity(subjectId = -1))
        }
        val done = coursewareDao.doneList.map { Triple(it.subjectId, it.subjectName, it.fileSize) } +
            vodDao.getDoneList().map { Triple(it.subjectId, it.subjectName, it.fileSize) }
        done.groupBy { it.first }.forEach { (subjectId, files) ->
            list.add(DownloadSubjectEntity(subjectId, files.firstNotNullOfOrNull { it.second }, files.size,
                files.sumOf { it.third }, select))
        }
        return list
    }

    private fun folders() = downloadList.value.orEmpty().filter { it.subjectId != -1 }

    /** Enters or leaves edit mode: the folders get unchecked boxes, or lose them. */
    fun toggleEditMode() {
        val edit = editMode.value != true
        listVersion++
        folders().forEach { it.isShowSelect = if (edit) 1 else 0 }
        editMode.value = edit
        allSelected.value = false
        downloadList.value = downloadList.value
        countSelected()
    }

    /** 2 checks every folder, 1 unchecks them. */
    fun setAllSelectState(state: Int) {
        folders().forEach { it.isShowSelect = state }
        downloadList.value = downloadList.value
        countSelected()
    }

    /** Deletes every download of the checked folders, then leaves edit mode. */
    fun deleteSelected() {
        val subjects = folders().filter { it.isShowSelect == 2 }.map { it.subjectId }.toSet()
        if (subjects.isEmpty()) return
        listVersion++
        coursewareDao.doneList.filter { it.subjectId in subjects }.forEach { coursewareDao.delete(it) }
        vodDao.getDoneList().filter { it.subjectId in subjects }.forEach { vodDao.delete(it) }
        editMode.value = false
        exitEditMode.value = true
        downloadList.value = loadSubjects(0)
        countSelected()
    }

    /** The screen's timer tick (off the main thread): the check boxes ticked since, and new downloads outside edit mode. */
    fun refreshDownloadData() {
        if (editMode.value != true) {
            val version = listVersion
            val fresh = loadSubjects(0)
            if (fresh != downloadList.value) mainHandler.post {
                if (editMode.value != true && version == listVersion) downloadList.value = fresh
            }
        }
        val selected = folders().count { it.isShowSelect == 2 }
        selectedCount.postValue(selected)
        allSelected.postValue(selected > 0 && selected == folders().size)
    }

    private fun countSelected() {
        val selected = folders().count { it.isShowSelect == 2 }
        selectedCount.value = selected
        allSelected.value = selected > 0 && selected == folders().size
    }
}
