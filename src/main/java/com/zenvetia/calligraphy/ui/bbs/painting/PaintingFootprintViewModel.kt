package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.databinding.ObservableArrayList
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.utils.SingleLiveData

/**
 * Browse history (足迹): pages of the paintings the user viewed, kept in historyList.
 */
class PaintingFootprintViewModel(repo: BbsApiService) : PageViewModel(repo, 10) {
    val historyList = ObservableArrayList<PaintingSearchDataObject>()
    val stringLiveData = SingleLiveData<String>()
    /** Set after each page so the list redraws its empty view. */
    val refreshState = SingleLiveData<Boolean>()

    fun loadData() {
        refresh()
    }

    override fun clearItems() {
        historyList.clear()
    }

    override suspend fun getPageData(page: Int, pageSize: Int) {
        val result = repo.searchPaintings(page, pageSize)
        if (result.isSuccessDataNotNull) {
            val data = result.value!!
            setPage(page)
            if (page <= 1) historyList.clear()
            historyList.addAll(data.list ?: emptyList())
        } else {
            stringLiveData.postValue(result.rsdesp)
        }
        refreshState.postValue(true)
    }
}
