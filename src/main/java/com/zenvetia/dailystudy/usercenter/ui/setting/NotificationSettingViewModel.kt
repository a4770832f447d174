/*
 * Loads the current user's notification settings and saves a change to one of them, each request
 * running on an IO coroutine tied to the ViewModel. The full list goes to one LiveData stream and
 * a saved item to the other. A failed or empty save re-sends the unchanged bean through the list
 * stream, so the screen can restore that switch.
 */
package com.zenvetia.dailystudy.usercenter.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.dailystudy.usercenter.ui.main.mine.CourseApi
import com.zenvetia.dailystudy.usercenter.ui.main.mine.NotificationBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import user.UserManager

class NotificationSettingViewModel : ViewModel() {
    /**
     * Fed by the load, and also by a failed save, which puts a one-item list here.
     */
    private val configs: MutableLiveData<List<NotificationBean>> = MutableLiveData()
    /**
     * Holds the item returned by a successful save, which can be null when the response carried no
     * value.
     */
    private val config = MutableLiveData<NotificationBean>()

    val configListLiveData: LiveData<List<NotificationBean>> get() = configs

    val configLiveData: LiveData<NotificationBean> get() = config


    fun getNotificationConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val params = JsonObject()
            params.addProperty("userId", UserManager.getInstance().getUserId())

            try {
                val respData = CourseApi.getNotificationConfig(params)
                // The request runs off the main thread, so the value is posted rather than set; if
                // the request throws, nothing is posted.
                configs.postValue(respData.value)

            } catch (e: Exception) {

            }
        }
    }

    fun updateNotificationConfig(bean: NotificationBean?) {
        viewModelScope.launch(Dispatchers.IO) {

            val params = JsonObject()
            params.addProperty("userId", UserManager.getInstance().getUserId())
            params.addProperty("id", bean?.id)

            try {
                val respData = CourseApi.updateNotificationConfig(params)
                val value = respData.value
                // The response gets the type of the bean that was sent, or "" when no bean was
                // given.
                value?.msgType = bean?.msgType ?: ""
                config.postValue(value)
                // A non-null result ends the coroutine here, so the fallback below runs only when
                // the value is null or the request threw.
                if (value != null) return@launch
            } catch (e: Exception) {

            }
            // Not saved: the unchanged bean goes back through the list, so its switch shows the
            // saved state again.
            bean?.let { configs.postValue(listOf(it)) }
        }
    }
}
