/*
 * Holds the painting list's state and loads its pages through the paging base class. Categories
 * are fetched with a local all-category entry placed first. The selected category decides which
 * filter getPageData passes to the search call.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.utils.SingleLiveData
import kotlinx.coroutines.launch

class NewPaintingMainViewModel(
        repo: BbsApiService,
        pageSize: Int = 20
) : PageViewModel(repo, pageSize) {


    private val randomPaintingId: MutableLiveData<Int> = MutableLiveData()

    private val categoryList: MutableLiveData<ArrayList<PaintingMainRecommendCategoryDataObject>> = MutableLiveData()
    val categoryListLiveData: MutableLiveData<ArrayList<PaintingMainRecommendCategoryDataObject>> get() = categoryList

    /**
     * Local entry placed first in every loaded category list and selected at start.
     */
    private val allCategory = PaintingMainRecommendCategoryDataObject("", "", "")
    private val selectedCategory = MutableLiveData(allCategory)
    val selectedCategoryLiveData: MutableLiveData<PaintingMainRecommendCategoryDataObject> get() = selectedCategory
    val searchResultsLiveData: MutableLiveData<List<PaintingSearchDataObject>> = MutableLiveData(ArrayList())

    val randomPaintingIdLiveData: MutableLiveData<Int> get() = randomPaintingId
    val stringLiveData = SingleLiveData<String>()
    private fun loadRecommendCategories() {
        viewModelScope.launch {
            val response = repo.getRecommendCategories()
            // On failure or null data, the category list stays as it was.
            if (response.isSuccessDataNotNull()) {
                val list = ArrayList<PaintingMainRecommendCategoryDataObject>()
                list.add(allCategory)
                list.addAll(response.value!!)
                categoryListLiveData.value = list
            }
        }
    }

    /**
     * For example, 0 returns holderString, 1500 returns 999+, and 42 returns 42; negative counts
     * pass through toString.
     */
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

    override fun clearItems() {
        searchResultsLiveData.value = ArrayList()
    }

    override suspend fun getPageData(page: Int, pageSize: Int) {
        val category = selectedCategoryLiveData.value
        // Each known searchTxt maps the category's value onto one filter argument. The !! is
        // reached only when category is non-null, because a null category falls to else. Anything
        // else filters by the stored id, which is still null before its first load.
        val response = when (category?.searchTxt) {
                "opusCategory" -> repo.searchPaintingsFiltered(page, pageSize, category = selectedCategoryLiveData.value!!.value)
                "opusTime" ->  repo.searchPaintingsFiltered(page, pageSize, dynasty = selectedCategoryLiveData.value!!.value)
                "inputText" -> repo.searchPaintingsFiltered(page, pageSize, keyword = selectedCategoryLiveData.value!!.value)
                "opusContent" -> repo.searchPaintingsFiltered(page, pageSize, type = selectedCategoryLiveData.value!!.value)
                "opusAuthor" -> repo.searchPaintingsFiltered(page, pageSize, author = selectedCategoryLiveData.value!!.value)
                else -> repo.searchPaintingsFiltered(page, pageSize, tagId = randomPaintingIdLiveData.value)
        }
        // Failed or empty responses leave the current results untouched.
        if (response.isSuccessDataNotNull()) {
            handlePageData(searchResultsLiveData, response.value!!)
        }
    }

    /**
     * Stores the unread-count result as the id, and the fragment's observer then refreshes the
     * page; a failed call keeps the previous id.
     */
    fun loadRandomPaintingId() {
        viewModelScope.launch {
            val response = repo.getUnreadCount()
            if (response.isSuccessDataNotNull()) {
                randomPaintingId.value = response.value
            }
        }
    }

}
