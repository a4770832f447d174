package com.zenvetia.bf.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.RetrofitClient
import com.google.gson.JsonObject
import com.zenvetia.bf.api.BFVideoApi
import com.zenvetia.core.greendao.dao.CourseEntity
import kotlinx.coroutines.launch

/**
 * State of the course video screen shared by its fragments and dialogs: the course, screen mode
 * and replay flag, the watch-time limit of the teacher evaluation and whether it was given.
 */
class BFFragmentVideoViewModel(application: Application) : AndroidViewModel(application) {
    var courseFieldEntity: CourseEntity? = null

    @get:JvmName("playbackData")
    val isPlayback = MutableLiveData(false)

    @get:JvmName("landscapeData")
    val isLandscape = MutableLiveData(false)
    val isMiniWindow = MutableLiveData(false)
    val isFullScreen = MutableLiveData(false)

    private val watchTimeLimit = MutableLiveData<Int?>()
    private val evaluatedState = MutableLiveData<Boolean?>()
    private val api get() = RetrofitClient.instance.create(BFVideoApi::class.java)

    fun isReplay(): LiveData<Boolean> = isPlayback

    fun isLandscape(): LiveData<Boolean> = isLandscape

    fun currentVideo(): CourseEntity? = courseFieldEntity

    fun videoList(): List<CourseEntity> = listOfNotNull(courseFieldEntity)

    fun getWatchTimeLimit(): LiveData<Int?> = watchTimeLimit

    fun getEvaluatedState(): LiveData<Boolean?> = evaluatedState

    fun fetchWatchTimeLimit() {
        viewModelScope.launch {
            watchTimeLimit.value = runCatching { api.watchTimeLimit(JsonObject()).data }.getOrNull()
        }
    }

    fun checkEvaluated(taskDetailId: Int, classType: Int) {
        viewModelScope.launch {
            val body = JsonObject().apply {
                addProperty("taskDetailId", taskDetailId)
                addProperty("classType", classType)
            }
            evaluatedState.value = runCatching { api.evaluated(body).data }.getOrNull()
        }
    }
}
