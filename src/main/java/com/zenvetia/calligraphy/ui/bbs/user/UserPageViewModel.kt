/*
 * Holds one user's homepage data for the screen to observe: the profile in one LiveData and the
 * post list in another. initUserId must run before onStart, because refreshData's profile request
 * and getPageData's post requests both read the stored userId, which stays 0 until set. When an
 * answer fails or has no value, the server's rsdesp goes to errorLiveData and the data LiveData is
 * left as it was.
 */
package com.zenvetia.calligraphy.ui.bbs.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import kotlinx.coroutines.launch

/**
 * A user's homepage: the profile and the user's posts, page by page.
 */
class UserPageViewModel(private val bbsRepo: BbsApiService) : PageViewModel(bbsRepo, 20) {

    private var userId = 0
    private val profile = MutableLiveData<UserPageProfileViewObject>()
    /**
     * Starts as an empty list, not null, so an observer's first list is empty.
     */
    private val posts = MutableLiveData<List<PostListViewObject>>(mutableListOf())

    fun initUserId(userId: Int) {
        this.userId = userId
    }

    /** The user this page shows. */
    fun currentUserId(): Int = userId

    fun userProfile(): MutableLiveData<UserPageProfileViewObject> = profile

    fun postList(): MutableLiveData<List<PostListViewObject>> = posts

    /** Loads the profile again; the posts are reloaded by the page's refresh. */
    fun refreshData() {
        viewModelScope.launch {
            val resp = bbsRepo.getUserProfile(userId)
            val value = resp.value
            if (resp.isSuccess && value != null) profile.postValue(value)
            else errorLiveData().postValue(resp.rsdesp)
        }
    }

    override fun onStart() {
        // The profile request is launched before the base class's own start runs.
        refreshData()
        super.onStart()
    }

    override fun clearItems() {
        posts.postValue(mutableListOf())
    }

    override suspend fun getPageData(page: Int, pageSize: Int) {
        val resp = bbsRepo.getUserPostPage(userId, currentPage() + 1, pageSize)
        val data = resp.value
        if (resp.isSuccess && data != null) {
            // The page and the posts LiveData both go to PageViewModel's handlePageData.
            handlePageData(posts, data)
        } else {
            errorLiveData().postValue(resp.rsdesp)
        }
    }
}
