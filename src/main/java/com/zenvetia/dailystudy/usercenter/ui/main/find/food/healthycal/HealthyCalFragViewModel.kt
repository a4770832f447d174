/*
 * Declares the Retrofit endpoints for BMI calculation, BMI history and BMR calculation, and a
 * ViewModel that calls them and publishes the results in LiveData. Every request goes through
 * call(), which runs on the IO dispatcher and turns thrown exceptions into an error bean, so
 * callers only branch on isSuccess. BMI results and history go to read-only getters and share one
 * error stream; BMR results and errors have their own public LiveData.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal.bean.BMIData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ServiceLocator
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** The BMI and BMR calculators' endpoints. */
interface HealthyCalApi {
    /**
     * Each endpoint sends the same three gateway headers.
     */
    @POST("/joint/app/api/healthy/bmi/calculate")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun calculateBmi(@Body params: JsonObject): RespDataJavaBean<BMIData>

    @GET("/joint/app/api/healthy/bmi/history")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun bmiHistory(@Query("memberId") memberId: Int): RespDataJavaBean<List<BMIData>>

    @POST("/joint/app/api/healthy/bmr/calculate")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun calculateBmr(@Body params: JsonObject): RespDataJavaBean<BMIData>
}

/** Sends the calculators' inputs and hands back the results (or the failure's message). */
class HealthyCalFragViewModel : ViewModel() {
    private val history = MutableLiveData<List<BMIData>>()
    private val result = MutableLiveData<BMIData>()
    private val error = MutableLiveData<String>()
    /**
     * Unlike the BMI streams, these are exposed as mutable LiveData.
     */
    val bmrLiveData = MutableLiveData<BMIData>()
    val bmrErrorLiveData = MutableLiveData<String>()

    fun bmiHistory(): LiveData<List<BMIData>> = history
    fun bmiResult(): LiveData<BMIData> = result
    fun errorMessage(): LiveData<String> = error

    /**
     * The service is looked up from ServiceLocator on each call. Any exception becomes a
     * RespDataJavaBeanError with a fixed message, so the launched coroutines never fail from a
     * network error.
     */
    private suspend fun <T> call(block: suspend HealthyCalApi.() -> RespDataJavaBean<T>): RespDataJavaBean<T> =
        withContext(Dispatchers.IO) {
            try {
                ServiceLocator.get(HealthyCalApi::class.java).block()
            } catch (e: Exception) {
                RespDataJavaBeanError<T>("网络请求异常", e)
            }
        }

    /**
     * Both calculators send the same body built from a BMIData.
     */
    private fun params(data: BMIData) = JsonObject().apply {
        addProperty("memberId", data.memberId)
        addProperty("height", data.height)
        addProperty("weight", data.weight)
        addProperty("gender", data.gender)
        addProperty("birth", data.birth)
        // Defaults to 0 when unset, so a result is kept in history only when save is 1.
        addProperty("save", data.save ?: 0)
    }

    fun calculateBmi(data: BMIData) {
        // The coroutine runs on the main dispatcher, and call() switches to IO only for the
        // request, so LiveData is set directly.
        viewModelScope.launch {
            val bean = call { calculateBmi(params(data)) }
            val value = bean.value
            // A success with no value is reported as an error, and a missing server message falls
            // back to 计算失败.
            if (bean.isSuccess && value != null) result.value = value else error.value = bean.rsdesp ?: "计算失败"
        }
    }

    fun loadBmiHistory(memberId: Int) {
        viewModelScope.launch {
            val bean = call { bmiHistory(memberId) }
            // A successful response with no list publishes an empty list rather than null.
            if (bean.isSuccess) history.value = bean.value.orEmpty() else error.value = bean.rsdesp ?: "加载失败"
        }
    }

    /**
     * Mirrors calculateBmi but reports through the BMR LiveData.
     */
    fun calculateBmr(data: BMIData) {
        viewModelScope.launch {
            val bean = call { calculateBmr(params(data)) }
            val value = bean.value
            if (bean.isSuccess && value != null) bmrLiveData.value = value else bmrErrorLiveData.value = bean.rsdesp ?: "计算失败"
        }
    }
}
