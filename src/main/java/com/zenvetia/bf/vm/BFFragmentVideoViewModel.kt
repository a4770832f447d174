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
    val courseFieldEntity = MutableLiveData<CourseEntity?>()
    private val videoList = MutableLiveData<List<CourseEntity>>()
    private val notesChanged = MutableLiveData(false)
    private val playerPrepared = MutableLiveData(false)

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

    /** The lesson on screen; the screen plays one lesson, so it is also the whole list. */
    fun setCourse(course: CourseEntity) {
        courseFieldEntity.value = course
        videoList.value = listOf(course)
    }

    fun currentVideo(): LiveData<CourseEntity?> = courseFieldEntity

    fun videoList(): LiveData<List<CourseEntity>> = videoList

    fun notesChanged(): MutableLiveData<Boolean> = notesChanged

    fun playerPrepared(): MutableLiveData<Boolean> = playerPrepared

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
