package com.zenvetia.calligraphy.ui.bbs.mycomment

import androidx.lifecycle.MutableLiveData
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.PageResponseDataObject
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject

/**
 * Pages are requested 20 items at a time.
 */
class MyCommentViewModel(private val bbsRepo: BbsApiService) : PageViewModel(bbsRepo, 20) {

    val items = MutableLiveData<List<PostListViewObject>>(mutableListOf())

    override fun clearItems() {
        // postValue lets this be called off the main thread.
        items.postValue(mutableListOf())
    }

    override suspend fun getPageData(pager: Int, pageSize: Int) {
        // The page number comes from currentPage() plus one, not from pager.
        val t = bbsRepo.getLatestPostPage(currentPage() + 1, pageSize)
        if (t.isSuccess && t.value != null) {
            handlePageData(items, t.value as PageResponseDataObject)
        } else {
            errorLiveData().postValue(t.rsdesp)
        }
    }

    fun loadData(mode: MyCommentMode){
        refresh()
    }
}
