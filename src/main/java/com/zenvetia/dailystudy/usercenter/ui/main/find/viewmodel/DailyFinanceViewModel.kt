/*
 * Pages through daily finance articles from DailyFinanceApi, got from ServiceLocator, and reports
 * through four MutableLiveData fields: list holds every item loaded so far, loadError flags a
 * failed page, empty flags that nothing was loaded, and end flags the last page. loadPage restarts
 * from page 1 and cancels any running request; loadMore asks for the next page unless end is set.
 * The loading flag keeps one request in flight at a time. onItemClick reports a read in the
 * background and ignores the result.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.usercenter.entity.FinanceItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ServiceLocator
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** The daily finance articles' endpoints. */
interface DailyFinanceApi {
    /**
     * A Page built without arguments has no list and is marked last.
     */
    class Page(var list: List<FinanceItemEntity>? = null, var isLastPage: Boolean = true)

    @GET("/joint/app/api/finance/daily/list")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun list(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): RespDataJavaBean<Page>

    @GET("/joint/app/api/finance/daily/read")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun read(@Query("id") id: Int): RespDataJavaBean<Any>
}

/** Daily finance articles, newest first, a page at a time: the list grows with each page until the last. */
class DailyFinanceViewModel : ViewModel() {
    val list = MutableLiveData<MutableList<FinanceItemEntity>>()
    val loadError = MutableLiveData<Boolean>()
    val empty = MutableLiveData<Boolean>()
    val end = MutableLiveData<Boolean>()
    /**
     * Counts pages already loaded; the next request asks for pageNum + 1, so 0 means nothing is
     * loaded yet.
     */
    private var pageNum = 0
    private var loading = false
    private var job: Job? = null

    private val api get() = ServiceLocator.get(DailyFinanceApi::class.java)

    fun loadPage() {
        // Cancelling the old job and clearing loading lets a refresh start while an earlier page
        // is still in flight; without the reset, load would return at once.
        job?.cancel()
        loading = false
        pageNum = 0
        end.value = false
        load()
    }

    fun loadMore() {
        if (end.value != true) load()
    }

    private fun load() {
        if (loading) return
        loading = true
        job = viewModelScope.launch {
            val page = withContext(Dispatchers.IO) {
                try {
                    // A response that is not successful gives null, as does any exception, and
                    // both count as a load error.
                    api.list(pageNum + 1, PAGE_SIZE).takeIf { it.isSuccess }?.value
                } catch (e: Exception) {
                    null
                }
            }
            // loading is cleared before the result is checked, so loadMore can retry a failed
            // page.
            loading = false
            if (page == null) {
                loadError.value = true
                return@launch
            }
            // Example: after two pages pageNum is 2, and the third success makes it 3 and appends
            // to the current list; pageNum 1 starts a fresh list, so a refresh replaces the old
            // items.
            pageNum++
            val items = if (pageNum == 1) ArrayList() else list.value ?: ArrayList()
            items.addAll(page.list.orEmpty())
            list.value = items
            // An empty total sets empty and leaves end false; otherwise end takes the page's
            // isLastPage.
            if (items.isEmpty()) empty.value = true else end.value = page.isLastPage
        }
    }

    fun onItemClick(id: Int) {
        viewModelScope.launch {
            // runCatching swallows any failure of the read report, and nothing is posted back.
            withContext(Dispatchers.IO) { runCatching { api.read(id) } }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
