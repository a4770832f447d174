/*
 * Loads pages of posts for a search keyed by the selected sort tab and second tab, feeding them
 * into the paging base class. Each page request either passes the response to handlePageData,
 * which fills pageItems, or posts the response's description to the error LiveData. clearItems
 * resets the list to an empty one.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.PageResponseDataObject
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.SecondTabEntityObject
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.SortTabDataObject
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject

class PaintingViewModel protected constructor() :
    PageViewModel(null, 0) {

    private val api = BbsApiService()

    val pageItems = MutableLiveData<List<PostListViewObject>>()

    val sortTab = MutableLiveData<SortTabDataObject>()

    val secondTab = MutableLiveData<SecondTabEntityObject>()

    override fun clearItems() {
        pageItems.postValue(ArrayList())
    }

    override suspend fun getPageData(pageNumber: Int, pageSize: Int) {

        // The value may still be empty, and then skuId goes out empty.
        val sortTab = sortTab ?: return
        // Nothing is requested until a second tab has been posted, so it must be set before paging
        // starts.
        val secondTab = secondTab.value ?: return
        // Asks for the page after currentPage(), and a null courseType is sent as an empty string.
        val resp = api.searchPostsByKeywords(
            sortTab.value?.skuId?.toString().orEmpty(),
            secondTab.courseType ?: "",
            currentPage() + 1,
            pageSize
        )
        // A successful response with a null value is handled as a failure and reports rsdesp.
        if (resp.isSuccess() && resp.value != null) {
            handlePageData(pageItems, resp.value as PageResponseDataObject)
        } else {
            errorLiveData().postValue(resp.rsdesp)
        }
    }
}
