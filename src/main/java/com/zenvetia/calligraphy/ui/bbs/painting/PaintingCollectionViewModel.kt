/*
 * Pages through paintings from getHomePaintings into the paintings LiveData, using the paging
 * rules of PageViewModel. clearItems empties the list, and the base handlePageData merges each
 * page that succeeds. collectPainting sends the new collect state to the server and flips the
 * local flag only after the server reports success.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.PageResponseDataObject
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import kotlinx.coroutines.launch

class PaintingCollectionViewModel(
    repo: BbsApiService,
    pagingSize: Int = 10
) : PageViewModel(repo, pagingSize) {
    val paintings = MutableLiveData<List<HomePaintingListDataObject>>()
    override fun clearItems() {
        paintings.value = ArrayList()
    }

    /**
     * Returns as soon as the coroutine starts, so the request finishes later; a failed or empty
     * response leaves paintings unchanged.
     */
    override suspend fun getPageData(requestPage: Int, pageSize: Int) {
        viewModelScope.launch {
            repo.getHomePaintings(requestPage, pageSize).apply {
                if (isSuccessDataNotNull()) {
                    handlePageData(paintings, value as PageResponseDataObject)
                }
            }
        }
    }

    fun collectPainting(painting: HomePaintingListDataObject, onSuccess: (() -> Unit)?) {
        viewModelScope.launch {
            // A missing id is sent as 0.
            val paintingId = painting.infoId ?: 0
            // Null or 0 requests collecting, and only exactly 1 requests removal.
            val isCollect = painting.isCollect != 1
            repo.updateStatus(paintingId, isCollect).apply {
                if (isSuccess()) {
                    // toggle the local collected state
                    painting.isCollect = when (painting.isCollect ?: 0) {
                        0 -> 1
                        1 -> 0
                        else -> 0
                    }
                    // Runs on viewModelScope's main dispatcher, and only after success.
                    onSuccess?.invoke()
                }
            }
        }
    }

    fun reload() {
        refresh()
    }
}
