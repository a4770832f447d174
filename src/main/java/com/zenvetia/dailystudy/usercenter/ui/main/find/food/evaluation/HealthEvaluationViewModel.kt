package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationGuideEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationItemEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationQuestionEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationResultEntity
import kotlinx.coroutines.launch
import network.ServiceLocator
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The health and mind evaluations of a sku, of one kind (questionType); an evaluation's guide, its order through the
 * VIP, its questions and the result of the answers.
 */
class HealthEvaluationViewModel : ViewModel() {

    interface Api {
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/evaluation/list")
        suspend fun getEvaluationList(@Body params: JsonObject): RespDataJavaBean<List<EvaluationItemEntity>>

        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/evaluation/guide")
        suspend fun getGuide(@Body params: JsonObject): RespDataJavaBean<EvaluationGuideEntity>

        /** The order of an evaluation taken through the sku's VIP (no payment): its order id. */
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/evaluation/vipOrder")
        suspend fun createVipOrder(@Body params: JsonObject): RespDataJavaBean<String>

        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/evaluation/questions")
        suspend fun getQuestions(@Body params: JsonObject): RespDataJavaBean<List<EvaluationQuestionEntity>>

        /** The answers (option ids, in question order) of a member: the result. */
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/evaluation/submit")
        suspend fun submit(@Body params: JsonObject): RespDataJavaBean<EvaluationResultEntity>
    }

    private fun api() = ServiceLocator.get(Api::class.java)

    private val guide = MutableLiveData<EvaluationGuideEntity?>()

    /** The guide of an evaluation; null when it could not be loaded. */
    val guideResult: LiveData<EvaluationGuideEntity?> get() = guide

    private val orderId = MutableLiveData<String?>()

    /** The order id of an evaluation ordered through the VIP. */
    val orderIdResult: LiveData<String?> get() = orderId

    private val questionList = MutableLiveData<List<EvaluationQuestionEntity>?>()
    val questions: LiveData<List<EvaluationQuestionEntity>?> get() = questionList

    private val result = MutableLiveData<EvaluationResultEntity>()
    val evaluationResult: LiveData<EvaluationResultEntity> get() = result

    /** A failed request's message. */
    val error = MutableLiveData<String>()

    private suspend fun <T> call(block: suspend Api.() -> RespDataJavaBean<T>): T? {
        val resp = try {
            api().block()
        } catch (e: Exception) {
            null
        }
        if (resp == null || !resp.isSuccess) error.value = resp?.rsdesp ?: "网络请求异常"
        return if (resp != null && resp.isSuccess) resp.value else null
    }

    fun loadGuide(id: Int) = viewModelScope.launch {
        guide.value = call { getGuide(JsonObject().apply { addProperty("id", id) }) }
    }

    fun createOrder(id: Int, productId: Int, skuId: Int) = viewModelScope.launch {
        orderId.value = call {
            createVipOrder(JsonObject().apply {
                addProperty("id", id)
                addProperty("productId", productId)
                addProperty("skuId", skuId)
            })
        }
    }

    fun loadQuestions(id: Int) = viewModelScope.launch {
        questionList.value = call { getQuestions(JsonObject().apply { addProperty("id", id) }) }
    }

    fun submit(id: Int, memberId: Int?, answers: List<Int>) = viewModelScope.launch {
        call {
            submit(JsonObject().apply {
                addProperty("id", id)
                addProperty("memberId", memberId)
                add("answers", com.google.gson.JsonArray().apply { answers.forEach { add(it) } })
            })
        }?.let { result.value = it }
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
