/*
 * Calls the praise API directly through ServiceLocator rather than through the repo, asking once
 * for page 1 with up to 50 rows; nothing here loads further pages.
 */
package com.zenvetia.calligraphy.ui.bbs.mypraise.receive

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import kotlinx.coroutines.launch
import network.ServiceLocator

/**
 * 我收到的赞: built by BBSViewModelFactory; loads the praises the user's posts received (first page).
 */
class MyPraiseMeViewModel(repo: BbsApiService) : BBSBaseViewModel(repo) {
    val praises = MutableLiveData<List<PraiseMeBean>>()

    fun load() {
        viewModelScope.launch {
            // A thrown exception becomes null, so the failure branch below handles it like any
            // failed reply.
            val resp = try {
                ServiceLocator.create(PraiseMeApi::class.java).thumbsupMeList(JsonObject().apply {
                    addProperty("page", 1)
                    addProperty("pageSize", 50)
                })
            } catch (e: Exception) {
                null
            }
            // On success the list is published, and a missing page or list gives an empty one.
            // Otherwise the server's rsdesp is shown, or 网络请求异常 when the call threw or rsdesp is
            // null.
            if (resp?.isSuccess == true) praises.value = resp.value?.list.orEmpty() else stringLiveData.value = resp?.rsdesp ?: "网络请求异常"
        }
    }
}
