/*
 * Pages through a lesson's records for one type and live id. Both entry points end in load, which
 * posts a request for one page of PAGE_SIZE items and publishes the list, the total and the paging
 * flags through LiveData. page holds the last page that loaded, so loading more asks for page + 1,
 * and a failed request leaves it unchanged. Every load ends by setting loadFinished, whether it
 * succeeded or not. fetchReply is a separate one-shot request for the reply to a single post.
 */
package com.zenvetia.bf.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.NetworkUtils
import app.net.RetrofitClient
import com.google.gson.JsonObject
import com.zenvetia.bf.api.BFVideoApi
import com.zenvetia.bf.entity.RecordItemEntity
import com.zenvetia.bf.entity.RecordReplyEntity
import kotlinx.coroutines.launch

/**
 * A lesson's notes ("NOTE") or questions ("QAA"), page by page: the first page on refresh, the
 * next on load more. The notes page and the questions page read the same state under their own
 * names.
 */
class ClassRoomRecordViewModel(application: Application) : AndroidViewModel(application) {
    val recordList = MutableLiveData<List<RecordItemEntity>>()
    val emptyState = MutableLiveData<Boolean>()
    val loadFailed = MutableLiveData<Boolean>()
    val loadFinished = MutableLiveData<Boolean>()
    val noMoreData = MutableLiveData<Boolean>()
    val replyResult = MutableLiveData<RecordReplyEntity?>()
    private val noteCount = MutableLiveData<Int>()
    private val networkUnavailable = MutableLiveData<Boolean>()
    /**
     * Moves only on a successful response, to the page just fetched.
     */
    var page = 1
        private set
    private val api get() = RetrofitClient.instance.create(BFVideoApi::class.java)

    fun refreshRecords(type: String, liveId: Int) = load(type, liveId, 1)

    fun loadMoreRecords(type: String, liveId: Int) = load(type, liveId, page + 1)

    /**
     * refresh and loadMore are other names for refreshRecords and loadMoreRecords, and both routes
     * share page and the same LiveData.
     */
    fun refresh(type: String, liveId: Int) = refreshRecords(type, liveId)

    fun loadMore(type: String, liveId: Int) = loadMoreRecords(type, liveId)

    /**
     * These accessors hand out the same LiveData fields as read-only LiveData.
     */
    fun requestFailed(): LiveData<Boolean> = loadFailed

    fun networkUnavailable(): LiveData<Boolean> = networkUnavailable

    fun loadFinished(): LiveData<Boolean> = loadFinished

    fun noMoreData(): LiveData<Boolean> = noMoreData

    fun noteCount(): LiveData<Int> = noteCount

    fun pageData(): LiveData<List<RecordItemEntity>> = recordList

    fun currentPage() = page

    private fun load(type: String, liveId: Int, pageNo: Int) {
        // This only raises networkUnavailable. The request below still goes out, and its failure
        // then shows through loadFailed.
        if (!NetworkUtils.isNetworkConnected(getApplication())) {
            networkUnavailable.value = true
        }
        viewModelScope.launch {
            val body = JsonObject().apply {
                addProperty("type", type)
                addProperty("liveId", liveId)
                addProperty("pageNo", pageNo)
                addProperty("pageSize", PAGE_SIZE)
            }
            // A thrown exception, a response that does not report success, or a null data field
            // all count as failure.
            val data = runCatching { api.records(body) }.getOrNull()?.takeIf { it.isSuccess() }?.data
            if (data == null) {
                loadFailed.value = true
            } else {
                page = pageNo
                // A null list is treated as empty.
                val list = data.list.orEmpty()
                noteCount.value = data.total
                // Only an empty first page marks the empty state. An empty later page just ends
                // paging through noMoreData.
                if (pageNo == 1 && list.isEmpty()) emptyState.value = true
                recordList.value = list
                // A short page is taken as the last one. With PAGE_SIZE 10, a page of 7 items sets
                // noMoreData to true, but a page of exactly 10 leaves it false, so one more
                // request may come back empty.
                noMoreData.value = list.size < PAGE_SIZE
            }
            loadFinished.value = true
        }
    }

    /** The first reply to the post [taskId] of [authorId], or null while there is none. */
    fun fetchReply(authorId: Int, taskId: Int) {
        viewModelScope.launch {
            val body = JsonObject().apply {
                addProperty("authorId", authorId)
                addProperty("taskId", taskId)
            }
            // An exception or a null data field publishes null.
            replyResult.value = runCatching { api.recordReply(body).data }.getOrNull()
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
