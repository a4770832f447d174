package com.zenvetia.bf.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.RetrofitClient
import com.google.gson.JsonObject
import com.zenvetia.bf.api.BFVideoApi
import com.zenvetia.bf.entity.BFWeChatInfoBean
import kotlinx.coroutines.launch

/** The share card of a free course (a WeChat mini program card) and its poster image. */
class BFHomeViewModel(application: Application) : AndroidViewModel(application) {
    private val weChatInfo = MutableLiveData<BFWeChatInfoBean?>()
    private val posterUrl = MutableLiveData<String?>()
    private val api get() = RetrofitClient.instance.create(BFVideoApi::class.java)

    fun weChatInfo(): LiveData<BFWeChatInfoBean?> = weChatInfo

    fun posterUrl(): LiveData<String?> = posterUrl

    private suspend fun shareInfo(classId: Int?, videoId: Int?, taskDetailId: Int?) = runCatching {
        api.shareInfo(JsonObject().apply {
            addProperty("classId", classId)
            addProperty("videoId", videoId)
            addProperty("taskDetailId", taskDetailId)
        })
    }.getOrNull()?.takeIf { it.isSuccess() }?.data

    fun loadWeChatInfo(classId: Int?, videoId: Int?, taskDetailId: Int?) {
        viewModelScope.launch { weChatInfo.value = shareInfo(classId, videoId, taskDetailId) }
    }

    fun loadPosterUrl(classId: Int?, videoId: Int?, taskDetailId: Int?) {
        viewModelScope.launch { posterUrl.value = shareInfo(classId, videoId, taskDetailId)?.hdImageDataUrl }
    }
}
