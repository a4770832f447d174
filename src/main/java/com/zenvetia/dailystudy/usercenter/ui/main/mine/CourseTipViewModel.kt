/*
 * Each load function builds a JSON request holding the current user's id, the requested page
 * number and a fixed page size of 10. It calls a CourseApi endpoint on the IO dispatcher and
 * delivers the result with postValue, because it runs off the main thread. Class tips always send
 * msgType CLASS_REMIND, system messages send whatever msgType the caller passes, and recall
 * messages send none. Calls are not serialised, so two loads started close together can post their
 * results in either order.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.dailystudy.usercenter.entity.CourseTipEntry
import com.zenvetia.dailystudy.usercenter.entity.RecallMsgEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import user.UserManager

/**
 * Three independent streams; each holds only the latest page posted, so callers accumulate pages
 * themselves. A failed request posts an empty page, so the screen still ends its refresh.
 */
class CourseTipViewModel : ViewModel() {

    private val classTipList = MutableLiveData<CourseTipEntry>()
    private val systemMessageList = MutableLiveData<CourseTipEntry>()
    private val recallMsgList = MutableLiveData<RecallMsgEntity>()

    fun loadClassTips(page: Int) {
        // The coroutine belongs to viewModelScope, so a request still running is cancelled when
        // the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val param = JsonObject().apply {
                addProperty("userId", UserManager.getInstance().userId)
                addProperty("msgType", "CLASS_REMIND")
                addProperty("pageNum", page)
                // Page numbers follow the caller, which starts at 1. The page size of 10 is the
                // same in all three requests.
                addProperty("pageSize", 10)
            }
            try {
                val result = CourseApi.Default.getClassTips(param)
                // On a failed result or an exception an empty page is posted, so observers still
                // end their refresh or load-more.
                if (result.isSuccess) {
                    // If postValue runs several times before the main thread handles them,
                    // LiveData delivers only the last value, so a quickly following page can
                    // replace an undelivered one.
                    classTipList.postValue(result.value)
                } else {
                    classTipList.postValue(CourseTipEntry())
                }
            } catch (e: Exception) {
                classTipList.postValue(CourseTipEntry())
            }
        }
    }

    /**
     * Only a read-only LiveData is exposed, so posting stays inside this class.
     */
    fun getClassTipList(): LiveData<CourseTipEntry> = classTipList

    fun getRecallMsgList(): LiveData<RecallMsgEntity> = recallMsgList

    fun loadRecallMsgs(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val param = JsonObject().apply {
                addProperty("userId", UserManager.getInstance().userId)
                addProperty("pageNum", page)
                addProperty("pageSize", 10)
            }
            try {
                val result = CourseApi.Default.getRecallMsgs(param)
                if (result.isSuccess) {
                    recallMsgList.postValue(result.value)
                } else {
                    // A default RecallMsgEntity stands for a failed call, matching what the catch
                    // below posts.
                    recallMsgList.postValue(RecallMsgEntity())
                }
            } catch (e: Exception) {
                recallMsgList.postValue(RecallMsgEntity())
            }
        }
    }

    fun getSystemMessageList(): LiveData<CourseTipEntry> = systemMessageList

    fun loadSystemMessages(page: Int, msgType: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val param = JsonObject().apply {
                addProperty("userId", UserManager.getInstance().userId)
                // A null msgType is stored in the JSON as a JSON null, not left out.
                addProperty("msgType", msgType)
                addProperty("pageNum", page)
                addProperty("pageSize", 10)
            }
            try {
                val result = CourseApi.Default.getSystemMessages(param)
                if (result.isSuccess) {
                    systemMessageList.postValue(result.value)
                } else {
                    systemMessageList.postValue(CourseTipEntry())
                }
            } catch (e: Exception) {
                // Every exception, including network and parsing errors, ends as an empty page
                // instead of reaching the caller.
                systemMessageList.postValue(CourseTipEntry())
            }
        }
    }
}
