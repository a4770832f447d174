package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import kotlinx.coroutines.launch

class NewPaintingMainViewModel(
        repo: BbsApiService,
        pageSize: Int = 20
) : PageViewModel(repo, pageSize) {


    private val randomPaintingId: MutableLiveData<Int> = MutableLiveData()

    private val categoryList: MutableLiveData<ArrayList<PaintingMainRecommendCategoryDataObject>> = MutableLiveData()
    val categoryListLiveData: MutableLiveData<ArrayList<PaintingMainRecommendCategoryDataObject>> get() = categoryList

    private val allCategory = PaintingMainRecommendCategoryDataObject("", "", null)
    private val selectedCategory = MutableLiveData(allCategory)
    val selectedCategoryLiveData: MutableLiveData<PaintingMainRecommendCategoryDataObject> get() = selectedCategory
    val searchResultsLiveData: MutableLiveData<List<PaintingSearchDataObject>> = MutableLiveData(ArrayList())

    val randomPaintingIdLiveData: MutableLiveData<Int> get() = randomPaintingId
    private fun loadRecommendCategories() {
        viewModelScope.launch {
            val response = repo.getRecommendCategories()
            if (response.isSuccessDataNotNull()) {
                val list = ArrayList<PaintingMainRecommendCategoryDataObject>()
                list.add(allCategory)
                list.addAll(response.value!!)
                categoryListLiveData.value = list
            }
        }
    }

    fun formatCount(count: Int, holderString: String): String {
        return if (count == 0) {
            holderString
        } else if (count > 999) {
            "999+"
        } else {
            count.toString()
        }
    }

    fun loadInitialData() {
        loadRecommendCategories()
        loadRandomPaintingId()
    }

    override fun clearSearchResults() {
        searchResultsLiveData.value = ArrayList()
    }

    override suspend fun getPageData(page: Int, pageSize: Int) {
        val category = selectedCategoryLiveData.value
        val response = when (category?.searchTxt) {
                "opusCategory" -> repo.searchPaintingsFiltered(page, pageSize, opusCategory = selectedCategoryLiveData.value!!.value)
                "opusTime" ->  repo.searchPaintingsFiltered(page, pageSize, opusTime = selectedCategoryLiveData.value!!.value)
                "inputText" -> repo.searchPaintingsFiltered(page, pageSize, inputText = selectedCategoryLiveData.value!!.value)
                "opusContent" -> repo.searchPaintingsFiltered(page, pageSize, opusContent = selectedCategoryLiveData.value!!.value)
                "opusAuthor" -> repo.searchPaintingsFiltered(page, pageSize, opusAuthor = selectedCategoryLiveData.value!!.value)
                else -> repo.searchPaintingsFiltered(page, pageSize, randomPageId = randomPaintingIdLiveData.value)
        }
        if (response.isSuccessDataNotNull()) {
            updatePageData(searchResultsLiveData, response.value!!)
        }
    }

    fun loadRandomPaintingId() {
        viewModelScope.launch {
            val response = repo.getUnreadCount()
            if (response.isSuccessDataNotNull()) {
                randomPaintingId.value = response.value
            }
        }
    }

}
