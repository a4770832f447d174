/*
 * Fetches one page of hot topics and exposes it only as read-only LiveData. loadTopicList builds a
 * JSON request with the user id and page number, then calls the API on the IO dispatcher inside
 * viewModelScope. Every outcome posts something: the returned bean on success, or an empty
 * HotTopicBean on failure or exception.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.dailystudy.usercenter.entity.HotTopicBean
import com.zenvetia.dailystudy.usercenter.ui.main.mine.CourseApi
import com.zenvetia.calligraphy.base.AppContextHolder
import app.common.NetworkUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TopicListViewModel : ViewModel() {

    private val hotTopic = MutableLiveData<HotTopicBean>()
    fun getHotTopic(): LiveData<HotTopicBean> {
        return hotTopic
    }

    fun loadTopicList(page: Int) {
        val sendBean = JsonObject().apply {
            addProperty("skuType", "")
            addProperty("userId", NetworkUtils.getUserId(AppContextHolder.getContext()))
            addProperty("page", page)
            // pageSize is sent as the string "10", while page is sent as a number.
            addProperty("pageSize", "10")
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = CourseApi.getHotTopicList(sendBean)

                if (result.isSuccessDataNotNull()) {
                    hotTopic.postValue(result.value)
                } else {
                    hotTopic.postValue(HotTopicBean())
                    ToastUtils.show(AppContextHolder.getContext(), result.msg)
                }
            } catch (e: Exception) {
                // An exception posts the empty bean without showing a toast.
                hotTopic.postValue(HotTopicBean())
            }
        }
    }

}
