/*
 * Pages a list from a server for a screen: subclasses supply fetchPage, and refresh or loadMore
 * add paging and channel fields to the caller's JSON, fetch one page and publish it through
 * LiveData. items carries only the page just fetched, so a screen that wants the whole list must
 * append it itself. pageNumber is the next page to request; it goes up after each page that has
 * data, and lastPage stops loadMore once the server flags the final page or returns nothing. A
 * shared loading flag keeps one request in flight, and requestFinished is set after each request
 * that returns so the view can end its animation.
 */
package com.zenvetia.calligraphy.ui.bbs.mine

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.PageWrapper
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import kotlinx.coroutines.launch

abstract class MinePageViewModel<T>(app: Application) : AndroidViewModel(app) {

    /**
     * Sent as pageSize on every request; subclasses may override it.
     */
    open val pageSize: Int = 20

    open val initialPage: Int = 1

    /**
     * Public so views can compare it with initialPage to tell the first page from later ones.
     */
    val pageNumber = MutableLiveData(initialPage)

    private val emptyResult = MutableLiveData(false)

    private val lastPage = MutableLiveData(false)

    private val loadFailed = MutableLiveData(false)

    private val requestFinished = MutableLiveData(false)

    private val items = MutableLiveData<List<T>>()

    fun getItems(): LiveData<List<T>> = items

    fun getLastPage(): LiveData<Boolean> = lastPage

    fun getEmptyResult(): LiveData<Boolean> = emptyResult

    fun getRequestFinished(): LiveData<Boolean> = requestFinished

    fun getLoadFailed(): LiveData<Boolean> = loadFailed

    private val loading = MutableLiveData(false)

    /**
     * Writes into the caller's object and returns it, so reusing one JsonObject across calls just
     * overwrites page with the current pageNumber, e.g. page 1 on refresh and page 2 on the next
     * loadMore.
     */
    private fun buildParams(params: JsonObject): JsonObject {
        params.addProperty("pageSize", pageSize)
        params.addProperty("page", pageNumber.value)
        params.addProperty("channelCode", AppConfig.getChannelCode())
        params.addProperty("channelAppId", AppConfig.getChannelAppId())
        params.addProperty("courseType", "PAID")
        return params
    }

    /**
     * Called inside viewModelScope, so the LiveData writes that follow it run on the main thread.
     */
    protected abstract suspend fun fetchPage(
        params: JsonObject
    ): RespDataJavaBean<PageWrapper<List<T>>>

    /**
     * Ignored while a request is running or after lastPage is set. A failed response or a null
     * page leaves items, pageNumber and lastPage unchanged.
     */
    fun loadMore(params: JsonObject) {
        if (loading.value == true || getLastPage().value == true) return
        loading.value = true
        viewModelScope.launch {
            val dataParams = buildParams(params)
            val resp = fetchPage(dataParams)
            val p = resp.value
            if (resp.isSuccess && p != null) {
                val data = p.list
                if (!data.isNullOrEmpty()) {
                    items.value = data
                    // 如果还有数据，更新下一页请求，反之，标记所有数据已加载完毕
                    if (data.isNotEmpty()) {
                        if (p.isLastPage == true) {
                            lastPage.value = true
                        }
                    } else {
                        lastPage.value = true
                    }
                    // 当前页数+1
                    pageNumber.value = pageNumber.value!! + 1
                } else {
                    // An empty or null list is treated as the end of the data.
                    lastPage.value = true
                }
            }
            loading.value = false
            requestFinished.value = true
        }
    }

    /**
     * Resets paging before the in-flight check, then fetches the first page. An empty first page
     * sets emptyResult, and a failed one sets loadFailed instead of touching lastPage.
     */
    fun refresh(params: JsonObject) {
        // 刷新时页数重置为起始页，并重置已加载完毕标记
        pageNumber.value = initialPage
        lastPage.value = false
        if (loading.value == true) return
        loading.value = true
        viewModelScope.launch {
            val dataParams = buildParams(params)
            val resp = fetchPage(dataParams)
            val p = resp.value
            if (resp.isSuccess && p != null) {
                val data = p.list
                if (data.isNullOrEmpty()) {
                    emptyResult.value = true
                } else {
                    items.value = data
                    // 如果还有数据，更新下一页请求，反之，标记所有数据已加载完毕
                    if (data.isNotEmpty()) {
                        if (p.isLastPage == true) {
                            lastPage.value = true
                        }
                    } else {
                        lastPage.value = true
                    }
                    // 当前页数+1
                    pageNumber.value = pageNumber.value!! + 1
                }
            } else {
                // 刷新请求失败
                loadFailed.value = true
            }
            loading.value = false
            requestFinished.value = true
        }
    }
}
