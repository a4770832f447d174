/*
 * Holds the search screen's keyword history and two suggestion lists, authors and paintings, which
 * are fetched once when the view model is created. History is a LinkedList kept newest-first and
 * capped at 10 entries. Each change replaces the LiveData value and is saved through UserManager's
 * search history store. keywordEvent and selectedName are SingleLiveData used to pass row taps to
 * the screen.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.utils.SingleLiveData
import kotlinx.coroutines.launch
import user.UserManager
import java.util.LinkedList

class PaintingSearchInputViewModel(repo: BbsApiService) : BBSBaseViewModel(repo) {

    val keyHistory = MutableLiveData<LinkedList<String>>()

    val keywordEvent = SingleLiveData<String>()

    val selectedName = SingleLiveData<String>()

    val authorList = MutableLiveData<List<String>>(emptyList())

    val paintingList = MutableLiveData<List<String>>(emptyList())

    init {
        loadAuthors()
        loadPaintings()
    }

    private fun loadAuthors() {
        viewModelScope.launch {
            // Filter type 1 fills the author list. On failure the list keeps its empty initial
            // value.
            val resp = repo.getSearchFilters(1)
            if (resp.isSuccessDataNotNull) {
                // Only each item's searchWord is kept for display.
                authorList.value = resp.value?.map { it.searchWord }
            }
        }
    }

    private fun loadPaintings() {
        viewModelScope.launch {
            val resp = repo.getSearchFilters(2)
            if (resp.isSuccessDataNotNull) {
                paintingList.value = resp.value?.map { it.searchWord }
            }
        }
    }

    // Keeps at most 10 history entries, dropping the oldest ones.
    private fun trimHistory() {
        // A null history counts as size 0, so the loop does nothing.
        while ((keyHistory.value?.size ?: 0) > 10) {
            keyHistory.value?.removeLast()
        }
    }

    private fun saveHistory() {
        UserManager.searchHistoryStore().save(keyHistory.value ?: LinkedList())
    }

    fun addHistory(key: String) {
        // An existing key moves to the front instead of being duplicated: [a, b, c] plus "b" gives
        // [b, a, c].
        if (keyHistory.value?.contains(key) == true) {
            keyHistory.value!!.remove(key)
            keyHistory.value!!.addFirst(key)
        } else {
            if (keyHistory.value == null) {
                keyHistory.value = LinkedList()
            }
            keyHistory.value!!.addFirst(key)
        }
        trimHistory()
        // The list was changed in place, which LiveData does not notice. Assigning a new copy
        // triggers observers so the adapter redraws.
        keyHistory.value = LinkedList(keyHistory.value!!)
        saveHistory()
    }

    fun clearHistory() {
        keyHistory.value = LinkedList()
        saveHistory()
    }

    fun restoreHistory() {
        // Writing the loaded list straight back caps the stored copy at 10 entries too.
        keyHistory.value = UserManager.searchHistoryStore().load()
        trimHistory()
        saveHistory()
    }
}
