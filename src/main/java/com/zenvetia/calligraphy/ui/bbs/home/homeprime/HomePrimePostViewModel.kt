package com.zenvetia.calligraphy.ui.bbs.home.homeprime

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import kotlinx.coroutines.launch

/**
 * The discover feed of one sort tab (a sku): its choice posts, filtered by the second tab's
 * course type, and the sku's hot topics.
 */
class HomePrimePostViewModel(private val bbsRepo: BbsApiService) : PageViewModel(bbsRepo, 20) {

    val sortTabData = MutableLiveData<SortTabDataObject>()
    val selectedSortTab = MutableLiveData<SortTabDataObject>()
    val secondTabData = MutableLiveData<SecondTabEntityObject>()
    val postList = MutableLiveData<List<PostListViewObject>>(mutableListOf())
    val hotTopicList = MutableLiveData<List<HotTopicDataObject>>()

    fun setSortTab(tab: SortTabDataObject) {
        sortTabData.value = tab
    }

    /** Loads the hot topics of the current sku and the first page of posts again. */
    fun refreshData() {
        val skuId = sortTabData.value?.skuId?.toString()
        viewModelScope.launch {
            val resp = bbsRepo.getHotTopics(skuId ?: "")
            if (resp.isSuccess) hotTopicList.postValue(resp.value ?: emptyList())
        }
        refresh()
    }

    override fun clearItems() {
        postList.postValue(mutableListOf())
    }

    override suspend fun getPageData(page: Int, pageSize: Int) {
        val resp = bbsRepo.searchPostsByKeywords(
            sortTabData.value?.skuId?.toString() ?: "",
            secondTabData.value?.courseType ?: "",
            currentPage() + 1,
            pageSize
        )
        val data = resp.value
        if (resp.isSuccess && data != null) {
            handlePageData(postList, data)
        } else {
            errorLiveData().postValue(resp.rsdesp)
        }
    }
}
