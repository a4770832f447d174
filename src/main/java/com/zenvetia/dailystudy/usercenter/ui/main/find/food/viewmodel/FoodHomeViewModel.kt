/*
 * Loads the food library's categories and a food list through FoodApi into two LiveData. A failed
 * request, or one with no data, posts null, so observers must handle null as well as lists.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.dailystudy.usercenter.entity.FoodCategoryEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodApi
import kotlinx.coroutines.launch

/** The food library's first page: its categories and the lowest-calorie foods of all. */
class FoodHomeViewModel : ViewModel() {
    val categoryList = MutableLiveData<List<FoodCategoryEntity>?>()
    val foodList = MutableLiveData<List<FoodListEntity>?>()

    fun fetchCategoryList() {
        // Only successful responses pass takeIf; anything else publishes null.
        viewModelScope.launch { categoryList.value = FoodApi.call { categories() }.takeIf { it.isSuccess }?.value }
    }

    fun fetchFoodList() {
        viewModelScope.launch {
            // The list is taken from the response's value.list; a missing value also gives null.
            foodList.value = FoodApi.call { foods(0, "calory", 0, 1, 10) }.takeIf { it.isSuccess }?.value?.list
        }
    }
}
