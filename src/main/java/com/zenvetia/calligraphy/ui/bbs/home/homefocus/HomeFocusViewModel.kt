package com.zenvetia.calligraphy.ui.bbs.home.homefocus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.loadFocusPost
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import kotlinx.coroutines.launch

/**
 * The following feed: posts of the users the current user follows, and users recommended for
 * following in the header.
 */
class HomeFocusViewModel(private val bbsRepo: BbsApiService) : PageViewModel(bbsRepo, 20) {

    val posts = MutableLiveData<List<PostListViewObject>>(mutableListOf())
    val focusList = MutableLiveData<MutableList<FocusItemObj>>()

    /** Loads the recommended users and the first page of posts. */
    fun doRequest() {
        viewModelScope.launch {
            val resp = bbsRepo.getHomeFocusPage(1, 20)
            if (resp.isSuccess) focusList.postValue(resp.value?.list?.toMutableList() ?: mutableListOf())
        }
        refresh()
    }

    override fun clearItems() {
        posts.postValue(mutableListOf())
    }

    override suspend fun getPageData(page: Int, pageSize: Int) {
        val resp = loadFocusPost(currentPage() + 1, pageSize)
        val data = resp.value
        if (resp.isSuccess && data != null) {
            handlePageData(posts, data)
        } else {
            errorLiveData().postValue(resp.rsdesp)
        }
    }
}
