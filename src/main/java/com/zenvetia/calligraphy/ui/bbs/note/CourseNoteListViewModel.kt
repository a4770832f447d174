/*
 * Loads pages of posts filtered by the current course's live id into notesLiveData. When a note is
 * tapped, it looks up that note's class details and publishes them through the shared holders on
 * PostDetailViewModel. Setting courseData restarts paging through refresh from PageViewModel. Each
 * lookup runs in viewModelScope and publishes only when its validity check passes, so a failed or
 * invalid lookup leaves the screen unchanged.
 */
package com.zenvetia.calligraphy.ui.bbs.note

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.mywork.NoteCourseDataObject
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel

import kotlinx.coroutines.launch

class CourseNoteListViewModel(repo: BbsApiService, pageSize: Int = 20) :
    PageViewModel(repo, pageSize) {

    /**
     * Each assignment calls refresh, even for null or for the same value.
     */
    var courseData: NoteCourseDataObject? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * Starts as an empty list so observers never get null.
     */
    val notesLiveData = MutableLiveData<MutableList<PostListViewObject>>(mutableListOf())

    override fun clearItems() {
        // Empties the list in place without setting a new value, so observers are not notified by
        // this call.
        notesLiveData.value?.clear()
    }

    override suspend fun getPageData(pageNum: Int, pageSize: Int) {
        val filterPostPage =
            repo.getFilterPostPage(courseData?.liveId ?: 0, pageNum, pageSize)
        // A failed response or null data leaves the current list untouched.
        if (filterPostPage.isSuccessDataNotNull) {
            updateNotesFromResponse(notesLiveData, filterPostPage.value)
        }
    }

    // Class type 1: paid class, 2: free class, 3: open class
    fun handleNoteClick(note: PostListViewObject) {
        // Any other class type does nothing.
        when (note.classType) {
            1 -> fetchPaidClassDetail(note)
            2 -> fetchFreeClassDetail(note)
            3 -> fetchOpenClassDetail(note)
        }
    }

    private fun fetchOpenClassDetail(note: PostListViewObject){
        viewModelScope.launch {
            // Open and free classes use the same request and differ only in the fourth argument, 5
            // here and 2 for free classes.
            val openClassDetail = repo.getOpenClassDetail(
                note.liveId,
                note.courseId,
                note.classId,
                5,
                note.roundDetailId
            )
            if(openClassDetail.isSuccessDataNotNull){
                val dataObject = openClassDetail.value!!
                // Published only when isValidClass is 1; null or any other value drops the result
                // without notice.
                dataObject.isValidClass
                    ?.takeIf { it == 1 }
                    ?.let {
                        // The note's liveTime is copied onto the result before it is published.
                        dataObject.liveTime = note.liveTime
                        PostDetailViewModel.openClassDetail.postValue(dataObject)
                    }
            }
        }
    }


    private fun fetchFreeClassDetail(note: PostListViewObject){
        viewModelScope.launch {
            val freeClassDetail = repo.getOpenClassDetail(
                note.liveId,
                note.courseId,
                note.classId,
                2,
                note.roundDetailId
            )
            if(freeClassDetail.isSuccessDataNotNull){
                val dataObject = freeClassDetail.value!!
                dataObject.isValidClass
                    ?.takeIf { it == 1 }
                    ?.let {
                        dataObject.liveTime = note.liveTime
                        PostDetailViewModel.freeClassDetail.postValue(dataObject)
                    }
            }
        }
    }
    private fun fetchPaidClassDetail(note: PostListViewObject){
        viewModelScope.launch {
            val paidClassDetail = repo.getPaidClassDetail(note.courseId)
            if(paidClassDetail.isSuccessDataNotNull){
                with(paidClassDetail.value!!){
                    // A null countDown counts as 0, so only a positive countdown is published.
                    if((countDown ?: 0 )> 0){
                        liveTime = note.liveTime
                        // Set directly rather than posted; this works because viewModelScope runs
                        // on the main thread by default.
                        PostDetailViewModel.paidClassDetail.value = this
                    }
                }
            }
        }
    }


}
