/*
 * Loads foods a page at a time through FoodApi.call. loadFoodList resets the counter and fetches
 * page 1; loadMoreFoodList fetches the page after the last one that succeeded. Each result
 * replaces foodData rather than adding to it, so the observer must join the pages itself.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodApi
import kotlinx.coroutines.launch

/** The foods of a category, a page at a time: foodData gets each page, isLastPage turns true after the last. */
class FoodListViewModel : ViewModel() {
    val foodData = MutableLiveData<FoodEntity?>()
    val isLastPage = MutableLiveData<Boolean>()
    /**
     * Counts pages loaded; it is raised only on success, so the next call asks for a failed page
     * again.
     */
    private var page = 0

    fun loadFoodList(categoryId: Int, sortBy: String, filterType: Int) {
        page = 0
        loadMoreFoodList(categoryId, sortBy, filterType)
    }

    fun loadMoreFoodList(categoryId: Int, sortBy: String, filterType: Int) {
        viewModelScope.launch {
            val bean = FoodApi.call { foods(categoryId, sortBy, filterType, page + 1, PAGE_SIZE) }
            val data = bean.value.takeIf { bean.isSuccess }
            if (data != null) page++
            foodData.value = data
            // A failed page posts null to foodData and false to isLastPage, which leaves paging
            // open.
            isLastPage.value = data?.isLastPage ?: false
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
