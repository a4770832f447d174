package com.zenvetia.calligraphy.ui.bbs.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.PageResponseDataObject
import com.zenvetia.calligraphy.utils.SingleLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A list loaded page by page. refresh() clears the items and loads page 1, loadMore() loads the
 * page after currentPage(). Subclasses fetch in getPageData and hand the page to handlePageData,
 * or post the message to errorLiveData().
 */
abstract class PageViewModel(private val service: BbsApiService?, val pageSize: Int = 20) : ViewModel() {

    /** The service of a model made with one; a model made with null never reads it. */
    val repo: BbsApiService
        get() = service!!

    private var page = 0
    private val pageStatus = SingleLiveData<PageStatus>()
    private val error = SingleLiveData<String>()

    fun currentPage(): Int = page

    fun setPage(page: Int) {
        this.page = page
    }

    fun pageStatus(): SingleLiveData<PageStatus> = pageStatus

    fun errorLiveData(): MutableLiveData<String> = error

    /** Loads the first page; screens call it when they start. */
    open fun onStart() {
        refresh()
    }

    /** The first page's load in flight: a new refresh replaces it, so the first page stands once. */
    private var loading: Job? = null

    fun refresh() {
        page = 0
        clearItems()
        loading?.cancel()
        loading = load(true)
    }

    fun loadMore() {
        load(false)
    }

    private var lastPage = false

    /** Messages for the screen to show. */
    val toast = SingleLiveData<String>()

    /** Whether the last loaded page was the last one; a subclass posting it sets the page status too. */
    val lastPageLive = object : MutableLiveData<Boolean>(false) {
        override fun postValue(value: Boolean?) {
            lastPage = value == true
            super.postValue(value)
        }
    }

    /** Loads the first page again when refresh, else the next page. */
    fun reload(refresh: Boolean) {
        if (refresh) refresh() else loadMore()
    }

    /** Appends the items to the list held by live; the list is cleared by refresh. */
    protected fun <T> updateList(live: MutableLiveData<List<T>>, items: List<T>?) {
        val list = (live.value ?: emptyList()).toMutableList()
        list.addAll(items ?: emptyList())
        live.postValue(list)
    }

    /** Whether a page was asked for yet. */
    private var started = false

    /** Starts the model (onStart) when its screen first starts, unless the screen asked for a page already. */
    fun startIfIdle() {
        if (!started && loading == null) onStart()
    }

    private fun load(refresh: Boolean) = viewModelScope.launch {
        started = true
        try {
            getPageData(page + 1, pageSize)
        } finally {
            pageStatus.postValue(PageStatus(refresh, lastPage))
        }
    }

    protected abstract suspend fun getPageData(page: Int, pageSize: Int)

    protected open fun clearItems() {}

    /** As handlePageData, for items held as a MutableList. */
    protected fun <T> updateNotesFromResponse(items: MutableLiveData<MutableList<T>>, data: PageResponseDataObject<T>?) {
        data ?: return
        page = if (data.pageNum > 0) data.pageNum else page + 1
        lastPage = data.isLastPage
        val list = if (page <= 1) mutableListOf() else (items.value ?: mutableListOf()).toMutableList()
        list.addAll(data.list ?: emptyList())
        items.postValue(list)
    }

    /** As handlePageData, for a model that keeps its items itself (returnList null): moves the page counter only. */
    @JvmName("handlePageCounter")
    protected fun handlePageData(returnList: Nothing?, data: PageResponseDataObject<*>?) {
        data ?: return
        page = if (data.pageNum > 0) data.pageNum else page + 1
        lastPage = data.isLastPage
    }

    /** Appends the page's list to the items (page 1 replaces them) and moves the page counter. */
    protected fun <T> handlePageData(items: MutableLiveData<List<T>>, data: PageResponseDataObject<T>) {
        page = if (data.pageNum > 0) data.pageNum else page + 1
        lastPage = data.isLastPage
        val list = if (page <= 1) mutableListOf() else (items.value ?: emptyList()).toMutableList()
        list.addAll(data.list ?: emptyList())
        items.postValue(list)
    }
}
