/*
 * Pages through two independent lists of materials, frames and scenes, each with its own page
 * counter and end flag. loadFrames and loadData start a list over, and loadMoreFrames and loadMore
 * fetch its next page. A page counter moves on only after a successful response, so a failed call
 * leaves it where it was and the next call asks for the same page again. Frames are merged into
 * one growing list, while each scenes page is posted on its own, so the screen must append scenes
 * itself.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import account.LoginManager
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.utils.ToastUtils
import kotlinx.coroutines.launch
import network.ServiceLocator

/**
 * The frame and scene materials of the frame screen, one page at a time. frameData carries every
 * frame loaded so far; pictureFrameData carries each new page of scenes.
 */
class AddPictureFragmeViewModel : ViewModel() {
    /**
     * Page size sent with every request of both lists.
     */
    private val pageSize = 20

    private val frames = MutableLiveData<PictureFrameEntity>()
    private val framesEnd = MutableLiveData<Boolean>()
    private var framePage = 0
    private val scenes = MutableLiveData<PictureFrameEntity>()
    private val scenesEnd = MutableLiveData<Boolean>()
    private var scenePage = 0

    fun frameData(): LiveData<PictureFrameEntity> = frames
    fun frameNoMoreData(): LiveData<Boolean> = framesEnd
    fun pictureFrameData(): LiveData<PictureFrameEntity> = scenes
    fun noMoreData(): LiveData<Boolean> = scenesEnd

    /**
     * Resetting to 0 makes the next fetch ask for page 1.
     */
    fun loadFrames() {
        framePage = 0
        loadMoreFrames()
    }

    fun loadMoreFrames() {
        viewModelScope.launch {
            val rs = request { getEffectsFrameList(LoginManager.getBrandId(), framePage + 1, pageSize) }
            val page = rs.value
            if (!rs.isSuccess || page == null) {
                ToastUtils.showToast(rs.msg ?: "网络请求异常")
                return@launch
            }
            // This is incremented before the merge, so framePage is 1 exactly when this response
            // is a first page. Example: two pages already hold 40 frames; loadFrames resets the
            // counter, and the reply then replaces the list with its 20 frames instead of adding
            // 20 to the old 40.
            framePage++
            val before = if (framePage == 1) emptyList() else frames.value?.list ?: emptyList()
            frames.value = page.copy(list = before + (page.list ?: emptyList()))
            framesEnd.value = page.isLastPage == true
        }
    }

    fun loadData() {
        scenePage = 0
        loadMore()
    }

    /**
     * Unlike frames, the posted value is the new page alone, not the scenes loaded so far.
     */
    fun loadMore() {
        viewModelScope.launch {
            val rs = request { getEffectsSceneList(LoginManager.getBrandId(), scenePage + 1, pageSize) }
            val page = rs.value
            if (!rs.isSuccess || page == null) {
                ToastUtils.showToast(rs.msg ?: "网络请求异常")
                return@launch
            }
            scenePage++
            scenes.value = page
            scenesEnd.value = page.isLastPage == true
        }
    }

    /**
     * Turns any exception from the service lookup or the call into an error response with the
     * generic network message. Callers therefore only check isSuccess and value.
     */
    private suspend fun request(call: suspend FrameApi.() -> RespBase<PictureFrameEntity>): RespBase<PictureFrameEntity> =
        try {
            ServiceLocator.get(FrameApi::class.java).call()
        } catch (e: Exception) {
            RespDataJavaBeanError("网络请求异常")
        }
}
