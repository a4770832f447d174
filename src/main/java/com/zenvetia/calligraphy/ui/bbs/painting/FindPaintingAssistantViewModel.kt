/*
 * Holds the state of a request form for finding a painting: category, painter name, title and
 * selected dynasty, all kept in LiveData for the screen to bind. Building the view model starts
 * two loads, one for the dynasty choices and one for the QR code image URL read from the
 * "find_painting_assistant" config. submitRecord sends the four fields and, on success, fires
 * dismissEvent. On failure it writes to stringLiveData. clear puts every field back to its
 * starting value.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.utils.SingleLiveData
import kotlinx.coroutines.launch

class FindPaintingAssistantViewModel(repo: BbsApiService) : BBSBaseViewModel(repo) {
    val paintingType = MutableLiveData(FindPaintingAssistantActivity.FindPaintingCategory.Painting)
    val painterName = MutableLiveData("")
    val paintingTitle = MutableLiveData("")

    val selectedDynasty = MutableLiveData<DynastyDataObject?>()
    val dynastyList = MutableLiveData<List<DynastyDataObject>>()

    /**
     * A plain field, not LiveData, so nothing is told when it changes; it stays null until the
     * config load succeeds.
     */
    var qrCodeUrl: String? = null

    val dismissEvent = SingleLiveData<Boolean>()

    val submitSuccess = SingleLiveData<Boolean>()

    init {
        loadSortList()
        loadQrcode()
    }

    private fun loadQrcode() {
        viewModelScope.launch {
            val rs = repo.getConfig("find_painting_assistant")
            if (rs.isSuccessDataNotNull()) {
                qrCodeUrl = rs.value?.configValue
            }
        }
    }

    private fun loadSortList() {
        viewModelScope.launch {
            val rs = repo.getDynasties()
            // The list is replaced only on success; after a failed load dynastyList keeps its
            // earlier value, or stays unset.
            if (rs.isSuccessDataNotNull()) {
                // An empty entry leads the list
                dynastyList.value = listOf(DynastyDataObject("")) + (rs.value ?: emptyList())
            }
        }
    }

    fun clear() {
        paintingType.value = FindPaintingAssistantActivity.FindPaintingCategory.Painting
        painterName.value = ""
        paintingTitle.value = ""
        // With no dynasty selected, submitRecord sends an empty dynasty name.
        selectedDynasty.value = null
    }

    fun submitRecord() {
        viewModelScope.launch {
            // Each null field is sent as an empty string, so the request always carries all four
            // values.
            val rs = repo.submitReport(
                paintingType.value?.categoryName ?: "",
                paintingTitle.value ?: "",
                painterName.value ?: "",
                selectedDynasty.value?.dynastyName ?: "",
            )
            if (rs.isSuccess()) {
                dismissEvent.value = true
            } else {
                stringLiveData.value = ""
            }
        }
    }
}
