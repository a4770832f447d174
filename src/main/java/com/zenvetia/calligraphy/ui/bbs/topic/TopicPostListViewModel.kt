/*
 * Loads one tag's posts page by page in a chosen sort order, with the page size of 20 passed to
 * PageViewModel. setArguments stores the tag and the sort, then refreshes. Each page result goes
 * to handlePageData, or the failure text goes to the error LiveData.
 */
package com.zenvetia.calligraphy.ui.bbs.topic

import androidx.lifecycle.MutableLiveData
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject

class TopicPostListViewModel(private val bbsRepo: BbsApiService) : PageViewModel(bbsRepo, 20) {

    private var pageType: Int = 0
    private var sortType: SortType? = null
    val postsLiveData: MutableLiveData<List<PostListViewObject>> = MutableLiveData(ArrayList())

    override fun clearItems() {
        postsLiveData.postValue(ArrayList())
    }

    override suspend fun getPageData(start: Int, size: Int) {
        val response = bbsRepo.getSortedPostPage(
            pageType,
            when(sortType) {
                // TYPE_NEW is sent as 1, and any other value, including an unset null, is sent as
                // 2.
                SortType.TYPE_NEW -> 1
                else -> 2
            },
            currentPage() + 1,
            size
        )
        if (response.isSuccess() && response.value != null) {
            handlePageData(postsLiveData, response.value!!)
        } else errorLiveData().postValue(response.rsdesp)
    }

    fun setArguments(typeId: Int, type: SortType) {
        this.pageType = typeId
        this.sortType = type
        refresh()
    }
}
