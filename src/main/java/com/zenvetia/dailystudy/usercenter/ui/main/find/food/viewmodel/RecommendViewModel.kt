/*
 * Loads two recommendation lists from CourseApi.Default and exposes each as read-only LiveData.
 * Each fetch runs in viewModelScope on the IO dispatcher, posts the list when the response
 * succeeds with non-null data, and shows a toast otherwise. Calls are not deduplicated, so with
 * overlapping requests the last response to arrive sets the value.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.CollocationList
import com.zenvetia.dailystudy.usercenter.ui.main.mine.CourseApi
import com.zenvetia.calligraphy.base.AppContextHolder

import com.zenvetia.calligraphy.utils.ToastUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecommendViewModel : ViewModel() {

    private val foodListData = MutableLiveData<List<FoodListEntity>>()
    val foodListLiveData: LiveData<List<FoodListEntity>>
        get() = foodListData

    private val collocationListData = MutableLiveData<List<CollocationList>>()
    val collocationListLiveData: LiveData<List<CollocationList>>
        get() = collocationListData

    /**
     * 获取搭配列表
     */
    fun getCollocationList(jsonObject: JsonObject) {
        // The request runs off the main thread, so results are delivered with postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val repo = CourseApi.Default.getCollocationList(jsonObject)
                // A failed response or null payload keeps the previous list and shows the server's
                // message instead.
                if (repo.isSuccessDataNotNull) {
                    collocationListData.postValue(repo.value)
                } else {
                    ToastUtils.showToast(AppContextHolder.getContext(), repo.msg)
                }
            } catch (e: Exception) {
                // Rethrowing cancellation lets viewModelScope stop the coroutine when the
                // ViewModel is cleared, without showing a toast.
                if (e is CancellationException) throw e
                ToastUtils.showToast(AppContextHolder.getContext(), "网络请求异常")
            }
        }
    }

    /**
     * 获取推荐食物列表
     */
    fun getRecommendFoodList(jsonObject: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Same flow as getCollocationList, but it fills foodListData.
                val repo = CourseApi.Default.getRecommendFoodList(jsonObject)
                if (repo.isSuccessDataNotNull) {
                    foodListData.postValue(repo.value)
                } else {
                    ToastUtils.showToast(AppContextHolder.getContext(), repo.msg)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                ToastUtils.showToast(AppContextHolder.getContext(), "网络请求异常")
            }
        }
    }

}
