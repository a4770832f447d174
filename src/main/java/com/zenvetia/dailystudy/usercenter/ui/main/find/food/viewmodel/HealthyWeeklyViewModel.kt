/*
 * Loads four weekly health series (weight, energy, water and WeeklyBibean data) from
 * CourseApi.Default and exposes each through its own read-only LiveData. Each fetch method passes
 * the caller's JsonObject to the API unchanged and runs the call on Dispatchers.IO inside
 * viewModelScope, so the work is cancelled when the ViewModel is cleared. A response that passes
 * isSuccessDataNotNull() has its value posted to the matching MutableLiveData. A response that
 * fails the check has its msg shown as a toast instead. A thrown exception ends that fetch with
 * nothing posted and no toast. The four methods share no state, so they may be called in any order
 * or at the same time.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.usercenter.entity.WeeklyBibean
import com.zenvetia.dailystudy.usercenter.entity.WeeklyEnergyBean
import com.zenvetia.dailystudy.usercenter.entity.WeeklyWaterBean
import com.zenvetia.dailystudy.usercenter.entity.WeeklyWeightBean
import com.zenvetia.dailystudy.usercenter.ui.main.mine.CourseApi
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.base.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HealthyWeeklyViewModel : ViewModel() {
    /**
     * Private mutable holders are written only by the fetch methods below, while views observe the
     * read-only getters, so no caller outside this class can change the values.
     */
    private val weightLiveData = MutableLiveData<WeeklyWeightBean?>()
    val weight: LiveData<WeeklyWeightBean?> get() = weightLiveData


    private val energyLiveData = MutableLiveData<WeeklyEnergyBean?>()
    val energy: LiveData<WeeklyEnergyBean?> get() = energyLiveData

    private val waterLiveData = MutableLiveData<WeeklyWaterBean?>()
    val water: LiveData<WeeklyWaterBean?> get() = waterLiveData

    private val bmiLiveData = MutableLiveData<WeeklyBibean?>()
    val bmi: LiveData<WeeklyBibean?> get() = bmiLiveData

    fun fetchWeightList(jsonObject: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            // Typed as Any? so that one null check covers both an exception from the call and a
            // null response; it is cast to RespDataJavaBean only after that check.
            var respJavaBean: Any? = null
            try {
                respJavaBean = CourseApi.Default.weightList(jsonObject)
            } catch (ex: Exception) {
            }

            if (respJavaBean != null) {
                try {
                    // postValue is used because this runs on an IO thread: it hands the value to
                    // the main thread, and if two posts arrive before the main thread runs,
                    // observers see only the later one.
                    if ((respJavaBean as RespDataJavaBean<WeeklyWeightBean>?)!!.isSuccessDataNotNull()) {
                        weightLiveData.postValue((respJavaBean as RespDataJavaBean<WeeklyWeightBean>?)!!.value)
                    } else {
                        // When the response fails the check, the server's msg is shown and
                        // weightLiveData keeps whatever value it held before.
                        ToastUtils.showToast(
                            AppContextHolder.getContext(),
                            (respJavaBean as RespDataJavaBean<WeeklyWeightBean>?)!!.msg
                        )
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }

    /**
     * Same flow as fetchWeightList, but it calls energyList and publishes the result through
     * energy.
     */
    fun fetchEnergyList(jsonObject: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            var respJavaBean: Any? = null
            try {
                respJavaBean = CourseApi.Default.energyList(jsonObject)
            } catch (ex: Exception) {
            }

            if (respJavaBean != null) {
                try {
                    if ((respJavaBean as RespDataJavaBean<WeeklyEnergyBean>?)!!.isSuccessDataNotNull()) {
                        energyLiveData.postValue((respJavaBean as RespDataJavaBean<WeeklyEnergyBean>?)!!.value)
                    } else {
                        ToastUtils.showToast(
                            AppContextHolder.getContext(),
                            (respJavaBean as RespDataJavaBean<WeeklyEnergyBean>?)!!.msg
                        )
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }

    /**
     * Same flow as fetchWeightList, but it calls waterList and publishes the result through water.
     */
    fun fetchWaterList(jsonObject: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            var respJavaBean: Any? = null
            try {
                respJavaBean = CourseApi.Default.waterList(jsonObject)
            } catch (ex: Exception) {
            }

            if (respJavaBean != null) {
                try {
                    if ((respJavaBean as RespDataJavaBean<WeeklyWaterBean>?)!!.isSuccessDataNotNull()) {
                        waterLiveData.postValue((respJavaBean as RespDataJavaBean<WeeklyWaterBean>?)!!.value)
                    } else {
                        ToastUtils.showToast(
                            AppContextHolder.getContext(),
                            (respJavaBean as RespDataJavaBean<WeeklyWaterBean>?)!!.msg
                        )
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }

    /**
     * Same flow as the other fetches, calling defecationList; its WeeklyBibean result is posted to
     * bmiLiveData and so reaches observers of bmi.
     */
    fun fetchDefecationList(jsonObject: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            var respJavaBean: Any? = null
            try {
                respJavaBean = CourseApi.Default.defecationList(jsonObject)
            } catch (ex: Exception) {
            }

            if (respJavaBean != null) {
                try {
                    if ((respJavaBean as RespDataJavaBean<WeeklyBibean>?)!!.isSuccessDataNotNull()) {
                        bmiLiveData.postValue((respJavaBean as RespDataJavaBean<WeeklyBibean>?)!!.value)
                    } else {
                        ToastUtils.showToast(
                            AppContextHolder.getContext(),
                            (respJavaBean as RespDataJavaBean<WeeklyBibean>?)!!.msg
                        )
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }

}
