/*
 * Loads a member's calorie records for one record time and saves a single calorie entry through
 * CourseApi. Each public method builds a JsonObject carrying memberId, recordTime and the current
 * user id, launches in viewModelScope with the shared exception handler, and runs the request on
 * the IO dispatcher. Results land in LiveData: a loaded list goes to caloryListData, a successful
 * save emits a bean on calorySaveData, and either failure shows a toast and posts the message to
 * errorMessageData.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.dailystudy.usercenter.entity.CaloryBean
import com.zenvetia.dailystudy.usercenter.ui.main.mine.CourseApi
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.base.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user.UserManager

/**
 * 查看和修改今日能量
 */
class EditEnergyViewModel : ViewModel() {

    /**
     * Mutable backing fields are kept private; observers only see the read-only LiveData getters
     * below.
     */
    private val _caloryListData: MutableLiveData<List<CaloryBean>> = MutableLiveData()
    private val _calorySaveData: MutableLiveData<CaloryBean> = MutableLiveData()
    private val _errorMessageData: MutableLiveData<String> = MutableLiveData()

    val caloryListData: LiveData<List<CaloryBean>>
        get() = _caloryListData

    val errorMessageData: LiveData<String>
        get() = _errorMessageData
    val calorySaveData: LiveData<CaloryBean>
        get() = _calorySaveData

    private suspend fun getCalorieListReq(params: JsonObject): RespDataJavaBean<List<CaloryBean>> =
        withContext(Dispatchers.IO) {
            // Any exception from the call is wrapped in a RespDataJavaBeanError, so callers only
            // check isSuccess instead of catching.
            try {
                CourseApi.calorieList(params)
            } catch (e: Exception) {
                e.printStackTrace()
                RespDataJavaBeanError<List<CaloryBean>>("网络请求异常", e)
            }
        }

    private suspend fun saveCalorieReq(params: JsonObject): RespDataJavaBean<Boolean> =
        withContext(Dispatchers.IO) {
            try {
                CourseApi.saveCalorie(params)
            } catch (e: Exception) {
                e.printStackTrace()
                RespDataJavaBeanError<Boolean>("网络请求异常", e)
            }
        }

    fun caloryList(memberId: Int, recordTime: String) {
        viewModelScope.launch(KotlinExt.exceptionHandler()) {
            val params = JsonObject()
            params.addProperty("memberId", memberId)
            params.addProperty("recordTime", recordTime)
            params.addProperty("userId", UserManager.getInstance().getUserId())
            val response = getCalorieListReq(params)
            if (response.isSuccess) {
                // Setting value directly is valid here because viewModelScope runs on the main
                // thread and withContext returns there after the IO work.
                _caloryListData.value = response.value
            } else {
                // A null msgDetail shows an empty toast, and errorMessageData then receives null.
                ToastUtils.showToast(AppContextHolder.getApplication(), response.msgDetail ?: "")
                _errorMessageData.value = response.msgDetail
            }
        }
    }


    /**
     * 保存能量值到服务端
     * @param inputValue 用户输入值
     * @param type CaloryType 用户选择的class，早中晚或加餐
     */
    fun calorySave(memberId: Int, inputValue: Int, type: String, recordTime: String) {
        viewModelScope.launch(KotlinExt.exceptionHandler()) {
            val params = JsonObject()
            params.addProperty("caloryValue", inputValue)
            params.addProperty("memberId", memberId)
            params.addProperty("caloryType", type)
            params.addProperty("userId", UserManager.getInstance().getUserId())
            params.addProperty("recordTime", recordTime)
            val response = saveCalorieReq(params)
            if (response.isSuccess) {
                // The response's Boolean value is not read. The emitted bean is rebuilt from type
                // and inputValue with 0 as its third argument, so observers get exactly what was
                // sent.
                _calorySaveData.value = CaloryBean(type, inputValue, 0)
            } else {
                ToastUtils.showToast(AppContextHolder.getApplication(), response.msgDetail ?: "")
                _errorMessageData.value = response.msgDetail
            }
        }
    }
}
