package com.zenvetia.calligraphy.ui.bbs.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.subscribeTopicSuspend
import kotlinx.coroutines.launch

/**
 * A topic's head: its detail and whether the current user subscribed to it.
 */
class TopicDetailViewModel(repo: BbsApiService) : BBSBaseViewModel(repo) {

    val topicDetail = MutableLiveData<TopicDetailDataObject>()
    val subscribed = MutableLiveData(false)

    fun loadTopicDetail(topicId: Int) = viewModelScope.launch {
        val resp = repo.getTopicDetail(topicId, true)
        val detail = resp.value
        if (resp.isSuccess && detail != null) {
            topicDetail.postValue(detail)
            subscribed.postValue(detail.isSubscribe == 1)
        } else {
            stringLiveData.postValue(resp.rsdesp)
        }
    }

    /** Subscribes to the topic; an already subscribed topic is left as it is. */
    fun subscribe(topicId: Int) = viewModelScope.launch {
        if (subscribed.value == true) return@launch
        val resp = subscribeTopicSuspend(topicId)
        if (resp.isSuccess) subscribed.postValue(true) else stringLiveData.postValue(resp.rsdesp)
    }
}
