/*
 * Loads the evaluation tabs and sends a teacher's evaluation, each in its own coroutine on
 * viewModelScope, and publishes the outcome through LiveData for the screen to observe. A failed
 * request never throws out of either method: loading publishes null and submitting publishes
 * false.
 */
package com.zenvetia.bf.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.RetrofitClient
import com.google.gson.JsonObject
import com.zenvetia.bf.api.BFVideoApi
import com.zenvetia.bf.entity.BFEvaluateLevelBean
import kotlinx.coroutines.launch

/** The teacher evaluation of a lesson: the tabs offered for each star count, and sending the student's evaluation. */
class BfEvaluationTeacherViewModel(application: Application) : AndroidViewModel(application) {
    /** Index n holds the tabs of n + 1 stars. */
    val evaluateList = MutableLiveData<List<BFEvaluateLevelBean>>()

    /** Whether the evaluation was taken. */
    val submitResult = MutableLiveData<Boolean>()
    /**
     * Built on each access from the shared client, so each request asks RetrofitClient for a new
     * BFVideoApi.
     */
    private val api get() = RetrofitClient.instance.create(BFVideoApi::class.java)

    fun loadEvaluateTabs() {
        viewModelScope.launch {
            // An empty JSON object is the request body. An exception or a null data field
            // publishes null; otherwise tabs are sorted ascending by star, so stars 3, 1, 2 come
            // out 1, 2, 3. This puts n + 1 stars at index n only when the server sends one entry
            // per star count.
            evaluateList.value = runCatching { api.evaluateTabs(JsonObject()).data }.getOrNull()?.sortedBy { it.star }
        }
    }

    fun submitEvaluation(
        classId: Int, liveId: String?, videoType: Int, taskId: Int, taskDetailId: Int,
        content: String, tabContent: String, star: Int, classType: Int
    ) {
        viewModelScope.launch {
            val body = JsonObject().apply {
                addProperty("classId", classId)
                addProperty("liveId", liveId)
                addProperty("videoType", videoType)
                addProperty("taskId", taskId)
                addProperty("taskDetailId", taskDetailId)
                addProperty("content", content)
                addProperty("tabContent", tabContent)
                addProperty("star", star)
                addProperty("classType", classType)
            }
            // True only when the call returns and its response reports success; a thrown exception
            // becomes false. A null liveId is written by Gson as a JSON null.
            submitResult.value = runCatching { api.submitEvaluation(body).isSuccess() }.getOrDefault(false)
        }
    }
}
