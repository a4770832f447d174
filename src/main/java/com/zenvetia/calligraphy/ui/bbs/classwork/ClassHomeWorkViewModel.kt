/*
 * Holds a class's homework wall. A load* call stores the class and round ids that the list pages
 * use, then asks the server for the user's submit state. That state arrives in workInfo and sets
 * submitVisible to true. List pages come through getPageData into postList, and failures go to
 * errorLiveData. Call a load* before reloadPage, since both ids start at 0.
 */
package com.zenvetia.calligraphy.ui.bbs.classwork

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.getClassHomeWorkList
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import kotlinx.coroutines.launch

/**
 * The homework wall of a class: the posts handed in for the class round, and the user's own
 * homework state for the submit button.
 */
class ClassHomeWorkViewModel(private val bbsRepo: BbsApiService) : PageViewModel(bbsRepo, 20) {

    val postList = MutableLiveData<List<PostListViewObject>>(mutableListOf())
    val workInfo = MutableLiveData<ClassWorkInfo>()
    val submitVisible = MutableLiveData(false)

    private var classId = 0
    private var roundId = 0

    /**
     * Paid classes use taskNo as the round id for the list and send classType 1.
     */
    fun loadPaid(classId: Int, taskNo: Int) {
        this.classId = classId
        this.roundId = taskNo
        loadWorkInfo(ClassWorkInfo(classId = classId, taskNo = taskNo, classType = 1))
    }

    /**
     * Free classes page by courseId as the round id, while the submit state is asked for with
     * taskNo.
     */
    fun loadFree(courseId: Int, classId: Int, formatType: Int, taskNo: Int) {
        this.classId = classId
        this.roundId = courseId
        loadWorkInfo(ClassWorkInfo(classId = classId, courseId = courseId, classType = formatType, taskNo = taskNo))
    }

    fun loadBfClass(courseId: Int, classWorkEntityObject: ClassWorkEntityObject?) {
        // A null work leaves the ids and workInfo unchanged.
        val work = classWorkEntityObject ?: return
        this.classId = work.id
        this.roundId = work.roundId
        // A null roundDetailId asks for the submit state of task 0.
        loadWorkInfo(ClassWorkInfo(classId = work.id, courseId = courseId, courseName = work.courseName, taskNo = work.roundDetailId ?: 0))
    }

    /** The submit state, and the lesson's name and time, are asked for the class's lesson; the button shows once they are known. */
    private fun loadWorkInfo(info: ClassWorkInfo) {
        viewModelScope.launch {
            val resp = bbsRepo.getClassWorkResult(info.classId, info.taskNo)
            val status = resp.value
            if (resp.isSuccess && status != null) {
                // The server's course name wins unless it is empty; for example, an empty name
                // keeps the bf class's work.courseName.
                info.courseName = status.courseName.ifEmpty { info.courseName }
                info.submitTime = status.submitTime
                info.submitted = status.submitted
                info.postId = status.postId
                workInfo.postValue(info)
                submitVisible.postValue(true)
            } else {
                errorLiveData().postValue(resp.rsdesp)
            }
        }
    }

    /** Loads the list from its first page again. */
    fun reloadPage() {
        refresh()
    }

    override fun clearItems() {
        postList.postValue(mutableListOf())
    }

    override suspend fun getPageData(page: Int, pageSize: Int) {
        // The page asked for is one past currentPage(), using the classId and roundId stored by
        // the last load* call.
        val resp = getClassHomeWorkList(classId, roundId, currentPage() + 1, pageSize)
        val data = resp.value
        if (resp.isSuccess && data != null) {
            handlePageData(postList, data)
        } else {
            errorLiveData().postValue(resp.rsdesp)
        }
    }
}
