package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationItemEntity
import kotlinx.coroutines.launch
import network.ServiceLocator
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The health and mind evaluations of a sku, of one kind (questionType).
 */
class HealthEvaluationViewModel : ViewModel() {

    interface Api {
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/evaluation/list")
        suspend fun getEvaluationList(@Body params: JsonObject): RespDataJavaBean<List<EvaluationItemEntity>>
    }

    private val evaluations = MutableLiveData<List<EvaluationItemEntity>?>()

    /** The evaluations; null when they could not be loaded. */
    val evaluationList: LiveData<List<EvaluationItemEntity>?> get() = evaluations

    fun loadEvaluationList(skuId: Int, questionType: Int) = viewModelScope.launch {
        val resp = try {
            ServiceLocator.get(Api::class.java).getEvaluationList(JsonObject().apply {
                addProperty("skuId", skuId)
                addProperty("questionType", questionType)
            })
        } catch (e: Exception) {
            null
        }
        evaluations.value = if (resp != null && resp.isSuccess) resp.value.orEmpty() else null
    }
}
