/*
 * Loads the painting sort options (time sort, content sort and author list) from the repository
 * and publishes them as LiveData. refresh() is the only public entry point; loadSortList runs the
 * request in viewModelScope and fills all fields in one pass on success. findSelectedAuthor then
 * maps the selected name back to its author object.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import kotlinx.coroutines.launch

class PaintingCategoryViewModel(repo: BbsApiService) : BBSBaseViewModel(repo) {
    val timeSort = MutableLiveData<ContentTimeSortDataObject>()
    val contentSort = MutableLiveData<ContentTimeSortDataObject>()
    /**
     * Starts as an empty string and is set to the first author's name after each successful load,
     * so a user's earlier selection is replaced on refresh.
     */
    val selectedAuthorName = MutableLiveData("")
    var authorNames = MutableLiveData<List<String>>()
    var authors = MutableLiveData<List<AuthorSortDataObject>>()


    private fun loadSortList() {
        viewModelScope.launch {
            val response = repo.getPaintingSortResults()
            if (response.isSuccessDataNotNull) {
                timeSort.value = response.value!!.time
                contentSort.value = response.value!!.content
                authors.value = response.value!!.author ?: ArrayList()
                // Null names become "", so authorNames stays index-aligned with authors.
                authorNames.value = authors.value?.map { it.name ?: "" }?.toMutableList()
                // An empty author list leaves the selection null.
                selectedAuthorName.value = authors.value?.firstOrNull()?.name
            }
        }
    }

    fun findSelectedAuthor(): AuthorSortDataObject? {
        // Matches by name, so with duplicate names the first author wins; null before any load or
        // when nothing matches.
        return authors.value?.firstOrNull { it.name == selectedAuthorName.value }
    }

    fun refresh() {
        loadSortList()
    }
}
