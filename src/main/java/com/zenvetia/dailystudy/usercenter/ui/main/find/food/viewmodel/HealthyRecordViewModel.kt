/*
 * A ViewModel that sends health-tracking requests through CourseApi and hands the results to the
 * UI. The requests cover health records, diet, daily data, energy, sports, weight, water and
 * defecation. Query methods put results in private MutableLiveData fields, which the screen
 * observes through the getters. Save and delete methods report back through a callback instead.
 * Requests run inside viewModelScope, so they are cancelled when the ViewModel is cleared. Failed
 * responses show a toast, with the server's message or a fixed text, and each method handles
 * thrown exceptions in its own way.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.dailystudy.usercenter.entity.DailyDataBean
import com.zenvetia.dailystudy.usercenter.entity.EnergyBean
import com.zenvetia.dailystudy.usercenter.entity.SaveResult
import com.zenvetia.dailystudy.usercenter.entity.WeightDataBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.DietListBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.HealthRecordEntity
import com.zenvetia.dailystudy.usercenter.ui.main.mine.CourseApi
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.base.AppContextHolder
import user.UserManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HealthyRecordViewModel : ViewModel() {
    /**
     * Each of the six LiveData fields is written by exactly one method: healthRecords by
     * queryHealthRecord, weightData by weightQuery, dailyData by dailyQuery, dietDetail by
     * sportsQuery, dietLists by foodQuery and energyData by energyQuery.
     */
    private val healthRecords = MutableLiveData<List<HealthRecordEntity>>()
    private val weightData = MutableLiveData<WeightDataBean>()
    private val dailyData = MutableLiveData<List<DailyDataBean>>()
    /**
     * Despite its name, this holder is filled only by sportsQuery, with the sports query result.
     */
    private val dietDetail = MutableLiveData<DietListBean>()
    private val dietLists = MutableLiveData<List<DietListBean>>()
    private val energyData = MutableLiveData<EnergyBean>()

    /**
     * Returns the mutable holder itself, so callers can also write to it. getHealthRecords, by
     * contrast, exposes only read-only LiveData.
     */
    fun getDailyData(): MutableLiveData<List<DailyDataBean>> {
        return dailyData
    }


    fun getEnergyData(): MutableLiveData<EnergyBean> {
        return energyData
    }

    fun getDietLists(): MutableLiveData<List<DietListBean>> {
        return dietLists
    }

    fun getHealthRecords(): LiveData<List<HealthRecordEntity>> {
        return healthRecords
    }

    /**
     * The inferred return type is MutableLiveData<DietListBean>. Observers of it receive sports
     * query results.
     */
    fun getDietDetail() = dietDetail

    fun getWeightData() = weightData


    //饮水记录删除
    private suspend fun delWaterRecordReq(params: JsonObject) =
        withContext(Dispatchers.IO) {
            // Any exception from the call becomes an error result, so the caller gets a
            // non-success value instead of a thrown exception.
            try {
                CourseApi.delWaterRecord(params)
            } catch (e: Exception) {
                RespDataJavaBeanError<Boolean>(exception = e)
            }
        }


    /**
     * Wraps the request the same way as delWaterRecordReq, but attaches a fixed message to the
     * error result.
     */
    private suspend fun queryHealthRecordReq(params: JsonObject) =
        withContext(Dispatchers.IO) {
            try {
                CourseApi.queryHealthRecord(params)
            } catch (e: Exception) {
                RespDataJavaBeanError<List<HealthRecordEntity>>(msg = "网络请求异常", exception = e)
            }
        }

    /**
     * When memberId is null, Gson's addProperty stores a JSON null for it instead of leaving the
     * key out.
     */
    fun queryHealthRecord(memberId: Int?) {
        // Launched on viewModelScope's default main dispatcher, so healthRecords.value can be set
        // directly. Only the request itself moves to IO, inside queryHealthRecordReq.
        viewModelScope.launch {
            try {
                val jsonObject = JsonObject().apply {
                    addProperty("memberId", memberId)
                    addProperty("userId", UserManager.getInstance().getUserId())
                }
                val result = queryHealthRecordReq(jsonObject)
                // Network exceptions are already turned into a failed result by
                // queryHealthRecordReq, so they show the "failed" toast. The catch below only sees
                // errors from building the parameters or from this block.
                if (result.isSuccess) {
                    healthRecords.value = result.value
                } else {
                    ToastUtils.show(AppContextHolder.getApplication(), "接口请求失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show(AppContextHolder.getApplication(), "接口请求异常")
            }
        }
    }



    /**
     *  ####饮食记录
     */

    fun foodQuery(jsonObject: JsonObject) {
        // Runs on the IO thread, so the result must go through postValue; setting value directly
        // is only allowed on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = CourseApi.foodQuery(jsonObject)
                if (result.isSuccess) {
                    dietLists.postValue(result.value)
                } else {
                    // When the server sends no msgDetail, the toast is shown with an empty string.
                    ToastUtils.show(AppContextHolder.getApplication(), result.msgDetail ?: "")
                }
            } catch (e: Exception) {
                // failed requests are ignored
            }
        }
    }


    //Dailydata
    fun dailyQuery(jsonObject: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = CourseApi.dailyQuery(jsonObject)
                if (result.isSuccess) {
                    // The posted list reaches observers of getDailyData on the main thread.
                    dailyData.postValue(result.value)
                } else {
                    ToastUtils.show(AppContextHolder.getApplication(), result.msgDetail ?: "")
                }
            } catch (e: Exception) {
                // failed requests are ignored
            }
        }
    }

    fun energyQuery(jsonObject: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = CourseApi.energyQuery(jsonObject)
                // Uses isSuccessDataNotNull instead of isSuccess. A successful response without
                // data therefore shows the toast instead of posting to energyData.
                if (result.isSuccessDataNotNull()) {
                    energyData.postValue(result.value)
                } else {
                    ToastUtils.show(AppContextHolder.getApplication(), result.msgDetail ?: "")
                }
            } catch (e: Exception) {
                // failed requests are ignored
            }
        }
    }

    fun dailySave(jsonObject: JsonObject, block: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = CourseApi.dailySave(jsonObject)
                if (result.isSuccess) {
                    // The callback runs on the IO thread, not the main thread, so callers must
                    // switch threads before touching views. If the response succeeds with null
                    // data, the exception from !! shows the error toast and the callback is never called.
                    block(result.data!!)
                } else {
                    ToastUtils.show(AppContextHolder.getApplication(), result.msgDetail ?: "")
                }
            } catch (e: Exception) {
                // Rethrowing CancellationException lets viewModelScope cancellation end the
                // coroutine normally. Without this line, a cancel would be caught and shown as an
                // error toast.
                if (e is CancellationException) throw e
                // failed requests show a toast
                ToastUtils.show(AppContextHolder.getApplication(), "接口请求异常")
            }
        }
    }

    //删除排便
    fun deleteDefecation(jsonObject: JsonObject, block: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = CourseApi.deleteDefecation(jsonObject)
                if (result.isSuccess) {
                    // Like dailySave, the callback runs on the IO thread. If the response succeeds
                    // with null data, the !! throws, the error toast appears and the callback is
                    // not called.
                    block(result.data!!)
                } else {
                    ToastUtils.show(AppContextHolder.getApplication(), result.msgDetail ?: "")
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // failed requests show a toast
                ToastUtils.show(AppContextHolder.getApplication(), "接口请求异常")
            }
        }
    }

    //删除饮水
    suspend fun deleteWater(memberId: Int, recordTime: String, drinkWater: Int) {
        // Although declared suspend, this only launches a new coroutine and returns at once. The
        // caller is never told the outcome; the only signal is a toast on failure.
        viewModelScope.launch(KotlinExt.launchContext()) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("memberId", memberId)
            jsonObject.addProperty("recordTime", recordTime)
            jsonObject.addProperty("drinkWater", drinkWater)
            // delWaterRecordReq moves to IO itself and turns exceptions into a failed result, so
            // no try/catch is needed here.
            val result = delWaterRecordReq(jsonObject)
            // Success is silent, so any refresh of the water data has to be triggered by the
            // caller.
            if (!result.isSuccess) {
                ToastUtils.show(AppContextHolder.getApplication(), "接口请求失败")
            }
        }
    }


    fun dietDelete(jsonObject: JsonObject, block: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = CourseApi.dietDelete(jsonObject)
                if (result.isSuccess) {
                    // Switches to the main thread before calling back, so the callback may touch
                    // views. dailySave and deleteDefecation do not switch.
                    withContext(Dispatchers.Main) {
                        // If the response succeeds with null data, the !! throws inside
                        // withContext. The catch below handles it and shows the error toast.
                        block?.invoke(result.data!!)
                    }
                } else {
                    ToastUtils.show(AppContextHolder.getApplication(), result.msgDetail ?: "")
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // failed requests show a toast
                ToastUtils.show(AppContextHolder.getApplication(), "接口请求异常")
            }
        }
    }

    fun dietSave(jsonObject: JsonObject, block: (List<SaveResult>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = CourseApi.dietSave(jsonObject)
                // Gates on isSuccessDataNotNull, like energyQuery and weightQuery, and not on
                // plain isSuccess.
                if (result.isSuccessDataNotNull()) {
                    withContext(Dispatchers.Main) {
                        block?.invoke(result.data!!)
                    }
                } else {
                    ToastUtils.show(AppContextHolder.getApplication(), result.msgDetail ?: "")
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // failed requests show a toast
                ToastUtils.show(AppContextHolder.getApplication(), "接口请求异常")
            }
        }
    }

    /**
     * ############运动记录
     * ##################################
     */

    //运动记录删除
    fun sportsDelete(jsonObject: JsonObject, block: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = CourseApi.sportsDelete(jsonObject)
                if (result.isSuccess) {
                    withContext(Dispatchers.Main) {
                        // Calls back on the main thread, matching dietDelete. The Boolean passed
                        // is the server's data field, not just a success flag.
                        block?.invoke(result.data!!)
                    }
                } else {
                    ToastUtils.show(AppContextHolder.getApplication(), result.msgDetail ?: "")
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // failed requests show a toast
                ToastUtils.show(AppContextHolder.getApplication(), "接口请求异常")
            }
        }
    }

    //运动记录查询
    fun sportsQuery(jsonObject: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = CourseApi.sportsQuery(jsonObject)
                if (result.isSuccess) {
                    // The sports result goes into dietDetail, so getDietDetail is the way to
                    // observe sports data.
                    dietDetail.postValue(result.value)
                } else {
                    // This branch shows result.msg, while the other handlers show msgDetail.
                    ToastUtils.show(AppContextHolder.getApplication(), result.msg ?: "")
                }
            } catch (e: Exception) {
                // failed requests are ignored
            }
        }
    }

    //保存运动记录
    fun sportsSave(jsonObject: JsonObject, block: (List<SaveResult>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = CourseApi.sportsSave(jsonObject)
                // Only success is checked here, so a null payload makes !! throw and the callback
                // is skipped with the error toast.
                if (result.isSuccess) {
                    withContext(Dispatchers.Main) {
                        // The callback gets the list of SaveResult returned by the server, on the
                        // main thread.
                        block.invoke(result.data!!)
                    }
                } else {
                    ToastUtils.show(AppContextHolder.getApplication(), result.msgDetail ?: "")
                }

            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // failed requests show a toast
                ToastUtils.show(AppContextHolder.getApplication(), "接口请求异常")
            }
        }
    }

    /**
     * ############体重记录
     * ##################################
     */

    fun weightSave(jsonObject: JsonObject, block: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = CourseApi.weightSave(jsonObject)
                if (result.isSuccess) {
                    withContext(Dispatchers.Main) {
                        // Calls back on the main thread with the server's Boolean. If the data is
                        // null, the !! throws and the catch below handles it.
                        block.invoke(result.data!!)
                    }
                } else {
                    ToastUtils.show(AppContextHolder.getApplication(), result.msgDetail ?: "")
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // Unlike the other handlers, this also logs the failure before showing the toast.
                Log.e("tag","e=="+e.message)
                ToastUtils.show(AppContextHolder.getApplication(), "接口请求异常")
            }
        }

    }

    fun weightQuery(jsonObject: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = CourseApi.weightQuery(jsonObject)
                if (result.isSuccessDataNotNull()) {
                    // Posted only when data is present. A successful empty response shows the
                    // toast instead, and weightData keeps its previous value.
                    weightData.postValue(result.value)
                } else {
                    ToastUtils.show(AppContextHolder.getApplication(), result.msgDetail ?: "")
                }
            } catch (e: Exception) {
                // failed requests are ignored
            }
        }
    }
}
