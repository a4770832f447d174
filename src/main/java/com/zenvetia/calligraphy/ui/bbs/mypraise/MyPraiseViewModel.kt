/*
 * Supplies the fragment's post list through PageViewModel paging with a page size of 20.
 * getPageData fetches one page and passes it to handlePageData, or posts the response's error
 * text.
 */
package com.zenvetia.calligraphy.ui.bbs.mypraise

import androidx.lifecycle.MutableLiveData
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject

class MyPraiseViewModel(private val bbsRepo: BbsApiService) : PageViewModel(bbsRepo, 20) {
    private val postsLiveData = MutableLiveData<List<PostListViewObject>>(mutableListOf())
    private lateinit var mode: PraiseMode

    val posts: MutableLiveData<List<PostListViewObject>>
        get() = postsLiveData

    override fun clearItems() {
        // postValue lets the list be cleared from a background coroutine.
        postsLiveData.postValue(mutableListOf())
    }

    override suspend fun getPageData(offset: Int, pageSize: Int) {
        // The page number is currentPage() + 1, and offset is not used.
        val resp = bbsRepo.getPostPage(currentPage() + 1, pageSize)
        val page = resp.value
        if (resp.isSuccess && page != null) {
            handlePageData(posts, page)
        } else {
            errorLiveData().postValue(resp.rsdesp)
        }
    }

    fun setModeAndRefresh(mode: PraiseMode) {
        this.mode = mode
        refresh()
    }
}
