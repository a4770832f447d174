/*
 * ViewModel for a food-recommendation screen: it loads the food type list and a daily menu into
 * LiveData, saves two diet records together, checks whether a menu can be used and generates a
 * menu. Each request calls CourseApi.Service off the main thread. Loaded lists and menus are
 * posted to LiveData, while saves, checks and menu generation report back through callbacks. A
 * failed response shows a toast, and exceptions are caught and dropped everywhere except
 * queryIntoMenu, which turns them into a failure toast.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.utils.ToastUtils
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.DailyMenuBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.HealthRecordEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.RecommendListBean
import com.zenvetia.dailystudy.usercenter.ui.main.mine.CourseApi
import com.zenvetia.dailystudy.usercenter.ui.main.mine.MenuEnable
import com.zenvetia.calligraphy.base.AppContextHolder
import account.LoginManager
import com.zenvetia.dailystudy.usercenter.utils.awaitResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RecommendFoodListViewModel:ViewModel() {

    /**
     * Mutable backing fields stay private and only read-only LiveData is exposed; writers use
     * postValue because they run on IO threads.
     */
    private val _recommendList = MutableLiveData<List<RecommendListBean>>()
    val recommendList: LiveData<List<RecommendListBean>> get() = _recommendList
    private val _dailyMenu = MutableLiveData<DailyMenuBean>()
    val dailyMenu: LiveData<DailyMenuBean> get() = _dailyMenu

    private val healthRecords = MutableLiveData<List<HealthRecordEntity>>()
    var selectedIndex: Int = 0
        set(value) {
            field = value
        }
    var selectedName: String = ""
        set(value) {
            field = value
        }

    /**
     * The two payloads are saved in parallel, and block is called after both finish.
     */
    fun dietSave(jsonObject:JsonObject,jsonObject1:JsonObject, block: () -> Unit) {
        viewModelScope.launch {
            supervisorScope {
                // Both saves start together on the IO pool, and supervisorScope does not return
                // until both have completed.
                val gsonData = async(Dispatchers.IO) { CourseApi.Service.saveDiet(jsonObject) }
                val gsonData1 = async(Dispatchers.IO) { CourseApi.Service.saveDiet(jsonObject1) }
                val data = gsonData.awaitResult().getOrNull()
                val data1 = gsonData1.awaitResult().getOrNull()
                // Neither result is checked, so block runs whether the saves succeeded or not; it
                // runs on the main thread because viewModelScope's default dispatcher is
                // inherited.
                block()
            }
        }
    }

    /**
     * A successful response replaces dailyMenu, a failed one toasts the server's msg, and a thrown
     * exception leaves the LiveData unchanged with no message.
     */
    fun getMenuDaily(jsonObject: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val gsonDate = CourseApi.Service.queryDailyMenu(jsonObject)
                if (gsonDate.isSuccessDataNotNull()) {
                    _dailyMenu.postValue(gsonDate.value)
                } else {
                    ToastUtils.show(AppContextHolder.getContext(), gsonDate.msg)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun getTypeList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val jsonParams = JsonObject()
                // The request is scoped to the logged-in user's brandId, sent as a string.
                jsonParams.addProperty("brandId", LoginManager.getUser().brandId.toString())
                val gsonDate = CourseApi.Service.getTypeList(jsonParams)
                if (gsonDate.isSuccessDataNotNull()) {
                    _recommendList.postValue(gsonDate.value)
                } else {
                    ToastUtils.show(AppContextHolder.getContext(), gsonDate.msg)
                }

            } catch (e: Exception) {}
        }
    }


    fun menuEnable(jsonObject: JsonObject,block: (MenuEnable) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val  gsonData=CourseApi.Service.checkMenuEnable(jsonObject)
                if (gsonData.isSuccessDataNotNull()) {
                    // The callback is moved to the main thread so it can update the UI directly.
                    withContext(Dispatchers.Main){
                        block(gsonData.value!!)
                    }
                } else {
                    ToastUtils.show(AppContextHolder.getContext(), gsonData.msg)
                }

            } catch (e: Exception) {}
        }
    }

    /**
     * 生成餐单
     */
    fun queryIntoMenu(jsonObject: JSONObject,block: (Int) -> Unit) {
        // Runs on Main and only the network call moves to IO, so block and the toast below need no
        // thread switch.
        viewModelScope.launch(Dispatchers.Main) {
            val gsonData = withContext(Dispatchers.IO) {
                try {
                    CourseApi.Service.queryIntoMenu(jsonObject)
                } catch (e: Exception) {
                    // A thrown exception becomes a failure response with code 50000 and a null
                    // value, which then takes the toast branch below.
                    RespDataJavaBean<Int>(50000, "生成餐单失败", null)
                }
            }

            // Both success and a non-null value are required; any failure shows the fixed message
            // instead of the server's msg.
            if (gsonData.isSuccess() && gsonData.value != null) {
                // 请求成功，获取数据
                block(gsonData.value!!)
            }else {
                // 请求失败，显示错误信息
                ToastUtils.show(AppContextHolder.getContext(), "生成餐单失败")
            }
        }
    }
}
