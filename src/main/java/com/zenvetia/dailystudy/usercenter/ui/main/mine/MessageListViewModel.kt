/*
 * Loads the current user's message list into LiveData and separately sends a request to change
 * unread status, both on the IO dispatcher inside viewModelScope so the work is cancelled when the
 * ViewModel is cleared. UI code observes getMessageListLiveData() and then calls getMessageList().
 * Every outcome of the load, whether a thrown request, a failed response or an error while reading
 * it, posts a list, so observers are never left waiting.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.dailystudy.usercenter.entity.MessageListEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import user.UserManager

class MessageListViewModel: ViewModel()  {
    /**
     * Only this class writes to the list; callers get the read-only LiveData view.
     */
    private val messages = MutableLiveData<List<MessageListEntry>>()
    fun getMessageListLiveData(): LiveData<List<MessageListEntry>> = messages
    fun getMessageList() {
        // postValue is used throughout because this coroutine runs off the main thread, where
        // setValue is not allowed.
        viewModelScope.launch(Dispatchers.IO) {
            val req =  JsonObject().also {
                it.addProperty("userId", UserManager.getInstance().userId)
            }
            val respDataJavaBean =
                try {
                    CourseApi.fetchCouponMessages(req)
                } catch (e: Exception) {
                    messages.postValue(ArrayList())
                    // Returning here is required because the try expression must yield a response
                    // for the code below, and a failed request has none.
                    return@launch
                }
           try {
               // An unsuccessful response posts an empty list, so observers always get a value.
               if (respDataJavaBean.isSuccessDataNotNull) {
                   // Keeps every message type; a null value becomes an empty list.
                   messages.postValue(respDataJavaBean.value ?: ArrayList())
               } else {
                   messages.postValue(ArrayList())
               }
           } catch (e:Exception) {
               messages.postValue(ArrayList())
           }
        }
    }

    /**
     * Errors are only printed and no LiveData changes, so callers get no signal of success or
     * failure.
     */
    fun unReadUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            val req =  JsonObject().also {
                it.addProperty("userId", UserManager.getInstance().userId)
                it.addProperty("msgType", "COUPON")
                it.addProperty("appKey", AppConfig.AppConfigInstance.appKey)
            }
            try{
                CourseApi.updateUnreadStatus(req)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

}
