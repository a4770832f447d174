/*
 * Holds one painting's detail and counters as LiveData for a detail screen. bindPainting is the
 * entry point: it stores the detail in the base class's detail LiveData, records the opus id,
 * copies the counts, then starts coroutine requests for VIP info and course data. Later actions
 * (collecting, confirming study, recording history, reloading VIP) read ids back from that same
 * detail LiveData, so before binding they either fall back to id 0 or do nothing. Network results
 * are applied on viewModelScope, so requests still running when the view model is cleared are
 * cancelled.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import kotlinx.coroutines.launch

class NewPaintingDetailFragmentViewModel(repo: BbsApiService) :
    PaintingVipBalanceViewModelInterface(repo) {


    private val thumbsupNum = MutableLiveData(0)
    private val commentNum = MutableLiveData(0)

    private val visitNum = MutableLiveData(0)
    private val copyImageUrlSize = MutableLiveData(0)
    private val liked = MutableLiveData(false)
    private val title = MutableLiveData("")

    fun getCommentNum(): MutableLiveData<Int> = commentNum
    fun getCopyImageUrlSize(): MutableLiveData<Int> = copyImageUrlSize
    fun getTitle(): MutableLiveData<String> = title

    private val studyConfirmed = MutableLiveData(false)
    private val courseData = MutableLiveData<PaintingCourseDataObject>()
    private val flag = MutableLiveData(false)
    fun getStudyConfirmed(): MutableLiveData<Boolean> = studyConfirmed
    fun getCourseData(): MutableLiveData<PaintingCourseDataObject> = courseData
    fun getThumbsupNum(): MutableLiveData<Int> = thumbsupNum
    fun getFlag(): MutableLiveData<Boolean> = flag

    fun getLiked(): MutableLiveData<Boolean> = liked

    /** The shown painting's topic (taskId); 0 before the detail is bound. */
    val taskId: Int
        get() = getPaintingDetailLiveData().value?.taskId ?: 0


    private fun getPaintingPublicClass() {
        viewModelScope.launch {
            // Reads the opus id from the bound detail, so this must run after the detail is set;
            // with no detail bound it asks for id 0.
            val result = getRepo().getPaintingCourses(getPaintingDetailLiveData().value?.opusId ?: 0)
            if (result.isSuccessDataNotEmpty()) {
                // Only the first course of a non-empty result is kept.
                getCourseData().value = result.value?.get(0)

            }
        }
    }

    private fun getVipInfo(opusId: Int) {
        viewModelScope.launch {
            val result = getRepo().getPaintingVip(opusId)
            if (result.isSuccessDataNotNull()) {

                getVipInfoLiveData().value = result.value
            }
        }
    }

    override fun confirmStudyOpus() {
        viewModelScope.launch {
            // Uses the opus id stored by setOpusId in bindPainting.
            val updateResult = getRepo().followUser(getOpusId())
            // Confirmation is set only when the call succeeds and returns true; any other outcome
            // surfaces the response's description text instead.
            if (updateResult.isSuccessDataNotNull() && updateResult.value == true) {
                getConfirmStudyLiveData().value = true
            } else {
                getStringLiveData().value = updateResult.rsdesp

            }
        }
    }

    fun collectPainting(onSuccess: (() -> Unit)?) {
        viewModelScope.launch {
            // A detail counts as collected only when isCollect is 1; the request asks for the
            // opposite state, e.g. 1 sends false.
            val isCollect = getPaintingDetailLiveData().value?.isCollect == 1
            val request =
                getRepo().updateStatus(getPaintingDetailLiveData().value?.opusId ?: 0, !isCollect)
            if (request.isSuccess()) {
                // The local flag is flipped only after the server accepts the change, by mutating
                // the held object in place, which does not notify LiveData observers; onSuccess
                // lets the caller refresh.
                getPaintingDetailLiveData().value?.apply {
                    // Toggle the local collect state; a missing value counts as not collected
                    this.isCollect = when (getPaintingDetailLiveData().value?.isCollect ?: 0) {
                        0 -> 1
                        1 -> 0
                        else -> 0
                    }
                }
                onSuccess?.invoke()
            }
        }
    }


    fun recordBrowseHistory() {
        // Two independent fire-and-forget requests whose results are discarded; each is skipped
        // when its id is null.
        getPaintingDetailLiveData().value?.opusId?.let { opusId ->
            viewModelScope.launch {
                getRepo().getJsonPayload(opusId)
            }
        }
        getPaintingDetailLiveData().value?.taskId?.let { taskId ->
            viewModelScope.launch {
                getRepo().getPostAbstract(taskId)
            }
        }
    }

    fun reloadVipInfo() {
        // Does nothing until a detail with a non-null opus id is bound.
        getPaintingDetailLiveData().value?.apply {
            opusId?.let {
                getVipInfo(it)
            }
        }

    }

    fun bindPainting(painting: PaintingDetailDataObject) {


        // Must come before getPaintingPublicClass, which reads the opus id from this LiveData.
        getPaintingDetailLiveData().value = painting
        setOpusId(painting.opusId ?: 0)
        thumbsupNum.value = painting.thumbsupNum
        commentNum.value = painting.commentNum
        visitNum.value = painting.visitNum
        // Only isLike == 1 counts as liked.
        liked.value = painting.isLike == 1
        copyImageUrlSize.value = painting.copyImageUrlSize
        getVipInfo(getOpusId())
        getPaintingPublicClass()
    }

}
