/*
 * Loads the painting home card and lets the user praise it once. refreshData and changeImg both
 * call load; changeImg passes the shown painting's id. load fills the texts, resets praised and
 * then fetches the praise count, and a failed fetch posts rsdesp to stringLiveData.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import kotlinx.coroutines.launch

/**
 * The painting-home card (PaintingMainFragment): today's painting, its texts and praise count.
 */
class PaintingMainViewModel(repo: BbsApiService) : BBSBaseViewModel(repo) {
    val paintingHome = MutableLiveData<PaintingHomeDataObject>()
    val infoText = MutableLiveData<String>()
    val extraText = MutableLiveData<String>()
    val praiseCount = MutableLiveData<String>()
    val praised = MutableLiveData(false)

    fun refreshData() = load(null)

    /** Asks for another painting than the one shown. */
    fun changeImg() = load(paintingHome.value?.opusId)

    private fun load(currentId: Int?) {
        viewModelScope.launch {
            val result = repo.getPaintingHome(currentId)
            val home = result.value
            if (!result.isSuccessDataNotNull || home == null) {
                stringLiveData.value = result.rsdesp
                return@launch
            }
            paintingHome.value = home
            // Null parts are dropped: author "A" with a null time gives "A".
            infoText.value = listOfNotNull(home.opusAuthor, home.opusTime).joinToString(" ")
            extraText.value = home.opusSynopsis ?: ""
            praised.value = false
            // A painting with a null id asks for the count of 0.
            val count = repo.getPraiseCommentCount(home.opusId ?: 0)
            praiseCount.value = (count.value?.praiseCount ?: 0).toString()
        }
    }

    fun giveLike() {
        val id = paintingHome.value?.opusId ?: return
        // This local guard resets on every load, since load sets praised back to false.
        if (praised.value == true) return
        viewModelScope.launch {
            val result = repo.checkAllowed(id)
            // When the call is allowed, the shown count goes up by one ("12" becomes "13"), and a
            // non-numeric count counts as 0. A success that returns false shows nothing.
            if (result.isSuccess && result.value == true) {
                praised.value = true
                praiseCount.value = ((praiseCount.value?.toIntOrNull() ?: 0) + 1).toString()
            } else if (!result.isSuccess) {
                stringLiveData.value = result.rsdesp
            }
        }
    }
}
