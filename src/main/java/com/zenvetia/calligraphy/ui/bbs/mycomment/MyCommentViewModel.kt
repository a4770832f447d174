/*
 * Loads pages of posts for the comment screen into the items LiveData, 20 per page, through the
 * PageViewModel paging base. The mode, set by loadData, picks between the received-comments
 * request and the latest-post page. A failed request posts its description to the error LiveData.
 */
package com.zenvetia.calligraphy.ui.bbs.mycomment

import androidx.lifecycle.MutableLiveData
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.PageResponseDataObject
import com.zenvetia.calligraphy.ui.bbs.commentToOtherWorkListCoroutine
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject

class MyCommentViewModel(private val bbsRepo: BbsApiService) : PageViewModel(bbsRepo, 20) {

    /**
     * Starts as an empty list so the first observer gets a value before any page loads.
     */
    val items = MutableLiveData<List<PostListViewObject>>(mutableListOf())
    private var mode = MyCommentMode.MyComment

    override fun clearItems() {
        // postValue lets this run from a background thread, with the update arriving on the main
        // thread later.
        items.postValue(mutableListOf())
    }

    override suspend fun getPageData(pager: Int, pageSize: Int) {
        // The page number comes from currentPage() plus one, not from pager.
        // MyComment: posts the user commented on; CommentMe: the user's posts others commented on.
        val t = if (mode == MyCommentMode.CommentMe) commentToOtherWorkListCoroutine(currentPage() + 1, pageSize, "RECEIVE")
            else bbsRepo.getLatestPostPage(currentPage() + 1, pageSize)
        // A page counts only when the call succeeded and returned a value; otherwise the error
        // description is posted and items stay as they were.
        if (t.isSuccess && t.value != null) {
            handlePageData(items, t.value as PageResponseDataObject)
        } else {
            errorLiveData().postValue(t.rsdesp)
        }
    }

    fun loadData(mode: MyCommentMode){
        // The mode is set before refresh so the reload already queries the new source.
        this.mode = mode
        refresh()
    }
}
