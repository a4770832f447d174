package com.zenvetia.course.ui.video.fragvideo.control

import androidx.lifecycle.MutableLiveData
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity

/**
 * The course video room's control: what the player and the room report (play state and progress,
 * chat messages, goods cards pushed by the teacher, the sales action).
 */
interface VideoControl {
    val isInitialized: Boolean

    fun getVideoState(): VideoState
}

/** Play state: a value each time playing starts or stops, a value each second of play. */
class VideoState {
    private val playingState = MutableLiveData<Boolean>()
    private val playProgress = MutableLiveData<Long>()

    fun getPlayingState(): MutableLiveData<Boolean> = playingState

    fun getPlayProgress(): MutableLiveData<Long> = playProgress
}

/** What the room pushes. */
class LiveDataHolder {
    val messageList = MutableLiveData<List<String>>()
    val newPromotes = MutableLiveData<List<CourseGoodsEntity>>()
    val cachedPromotes = MutableLiveData<List<CourseGoodsEntity>>()
    val displayPromotes = MutableLiveData<List<CourseGoodsEntity>>()
    val isActionActive = MutableLiveData<Boolean>()
}

class VideoControlImpl : VideoControl {
    private val videoState = VideoState()
    val liveDataHolder = LiveDataHolder()
    override var isInitialized: Boolean = false

    override fun getVideoState(): VideoState = videoState

    /** The play position in ms, as last reported. */
    val currentPosition: Int get() = (videoState.getPlayProgress().value ?: 0L).toInt()
}
