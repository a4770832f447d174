package com.zenvetia.dailystudy.usercenter.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodApi
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.FoodListBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.SportBean
import kotlinx.coroutines.launch

/**
 * The food search shared by a search screen and its fragments: the keyword typed, the foods or
 * sports found for it, and the food picked from them.
 */
class FoodSearchViewModel : ViewModel() {
    val keyword = MutableLiveData<String>()
    val foodList = MutableLiveData<FoodListBean>()
    val sportL = MutableLiveData<SportBean?>()
    val adapterList = MutableLiveData<List<FoodListEntity>>()
    val foodChoice = MutableLiveData<FoodListEntity>()

    /** Foods named like param's "name", page "page" of "pageSize"; a failed search shows as no foods. */
    fun search(param: JsonObject) {
        val name = param.get("name")?.asString.orEmpty()
        val page = param.get("page")?.asInt ?: 1
        val size = param.get("pageSize")?.asInt ?: 10
        viewModelScope.launch {
            foodList.value = FoodApi.call { search(name, page, size) }.takeIf { it.isSuccess }?.value ?: FoodListBean()
        }
    }

    /** Sports named like param's "name", page "pageNum" of "pageSize", for the member "memberId". */
    fun searchSport(param: JsonObject) {
        val name = param.get("name")?.asString.orEmpty()
        val page = param.get("pageNum")?.asInt ?: 1
        val size = param.get("pageSize")?.asInt ?: 10
        val memberId = param.get("memberId")?.takeUnless { it.isJsonNull }?.asInt ?: 0
        viewModelScope.launch {
            sportL.value = FoodApi.call { sports(name, memberId, page, size) }.takeIf { it.isSuccess }?.value
        }
    }
}
