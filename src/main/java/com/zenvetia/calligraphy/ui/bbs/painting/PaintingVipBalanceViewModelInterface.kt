package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.lifecycle.MutableLiveData
import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.utils.SingleLiveData

/**
 * What the VIP-balance dialog (PaintingVipBalanceDialog) and the painting info tab read of a
 * painting page: its detail, the user's VIP state for it, the reward credits, and the "spend a
 * credit to read" confirmation (confirmStudyOpus).
 */
abstract class PaintingVipBalanceViewModelInterface(repo: BbsApiService) : BBSBaseViewModel(repo) {
    private val paintingDetail = MutableLiveData<PaintingDetailDataObject>()
    private val vipInfo = MutableLiveData<PaintingVipDataObject>()
    private val confirmStudy = SingleLiveData<Boolean>()
    private var opusId = 0

    @JvmName("repository")
    fun getRepo(): BbsApiService = repo
    fun getPaintingDetailLiveData(): MutableLiveData<PaintingDetailDataObject> = paintingDetail
    fun getVipInfoLiveData(): MutableLiveData<PaintingVipDataObject> = vipInfo
    fun getConfirmStudyLiveData(): SingleLiveData<Boolean> = confirmStudy
    @JvmName("messages")
    fun getStringLiveData(): SingleLiveData<String> = stringLiveData
    fun getOpusId(): Int = opusId
    fun setOpusId(id: Int) {
        opusId = id
    }

    fun detailData(): MutableLiveData<PaintingDetailDataObject> = paintingDetail
    fun vipData(): MutableLiveData<PaintingVipDataObject> = vipInfo
    /** The user's reward credits as the painting's detail reported them (rewardNumber). */
    fun creditCount(): Int = paintingDetail.value?.rewardNumber ?: 0

    /** Spends a credit to read this painting's study text; success posts true on getConfirmStudyLiveData. */
    abstract fun confirmStudyOpus()
}
