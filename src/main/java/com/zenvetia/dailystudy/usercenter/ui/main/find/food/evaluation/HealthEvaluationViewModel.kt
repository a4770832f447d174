package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationDetailEntity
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

        /** An evaluation's detail page with the user's purchase and status. */
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/evaluation/detail")
        suspend fun getDetail(@Body params: JsonObject): RespDataJavaBean<EvaluationDetailEntity>

        /** The other evaluations of an evaluation's sku and kind. */
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/evaluation/recommend")
        suspend fun getRecommend(@Body params: JsonObject): RespDataJavaBean<List<EvaluationItemEntity>>

        /** The user's evaluations of a sku and kind, bought or taken. */
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/evaluation/mine")
        suspend fun getMine(@Body params: JsonObject): RespDataJavaBean<List<EvaluationItemEntity>>

        /** The order an evaluation can be taken with now (a paid attempt not used yet, or one through the sku's VIP); "" when it must be bought. */
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/evaluation/status")
        suspend fun getStatus(@Body params: JsonObject): RespDataJavaBean<String>

        /** A new order of an evaluation, to be paid: its id. */
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/evaluation/createOrder")
        suspend fun createOrder(@Body params: JsonObject): RespDataJavaBean<String>

        /** Whether the evaluation of a product has been paid for an attempt not used yet. */
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/evaluation/payStatus")
        suspend fun payStatus(@Body params: JsonObject): RespDataJavaBean<Boolean>

        /** The user's last result of an evaluation. */
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/evaluation/result")
        suspend fun getResult(@Body params: JsonObject): RespDataJavaBean<EvaluationResultEntity>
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

    fun loadMyEvaluations(skuId: Int, questionType: Int) = viewModelScope.launch {
        evaluations.value = call {
            getMine(JsonObject().apply {
                addProperty("skuId", skuId)
                addProperty("questionType", questionType)
            })
        }
    }

    private val detail = MutableLiveData<EvaluationDetailEntity?>()

    /** An evaluation's detail page; null when it could not be loaded. */
    val detailData: LiveData<EvaluationDetailEntity?> get() = detail

    private val recommends = MutableLiveData<List<EvaluationItemEntity>?>()

    /** The evaluations recommended beside one (its sku's others of its kind). */
    val recommendData: LiveData<List<EvaluationItemEntity>?> get() = recommends

    fun getRecommendList(): LiveData<List<EvaluationItemEntity>?> = recommendData

    private val takeOrder = MutableLiveData<String?>()

    /** The order an evaluation can be taken with now; empty when it has to be bought first. */
    val orderIdData: LiveData<String?> get() = takeOrder

    fun getRetestOrderId(): LiveData<String?> = orderIdData

    /** The result of the answers, or the last one loaded by loadEvaluationResult. */
    @JvmName("evaluationResultData")
    fun getEvaluationResult(): LiveData<EvaluationResultEntity> = evaluationResult

    private fun ids(id: Int, productId: Int? = null, skuId: Int? = null) = JsonObject().apply {
        addProperty("id", id)
        productId?.let { addProperty("productId", it) }
        skuId?.let { addProperty("skuId", it) }
    }

    /** The detail page and the evaluations recommended beside it. */
    fun fetchDetail(id: Int, questionType: Int) = viewModelScope.launch {
        detail.value = call { getDetail(ids(id)) }
        loadRecommendList(id, questionType)
    }

    /** The detail again, for the user's purchase and status of the product. */
    fun fetchEvaluation(id: Int, productId: Int, questionType: Int) = viewModelScope.launch {
        detail.value = call { getDetail(ids(id, productId).apply { addProperty("questionType", questionType) }) }
    }

    fun loadRecommendList(id: Int, questionType: Int) = viewModelScope.launch {
        recommends.value = call { getRecommend(ids(id).apply { addProperty("questionType", questionType) }) }
    }

    fun fetchStatus(id: Int, productId: Int, skuId: Int) = viewModelScope.launch {
        takeOrder.value = call { getStatus(ids(id, productId, skuId)) } ?: return@launch
    }

    /** Taking a done evaluation again: the order it can be taken with, as fetchStatus. */
    fun requestRetest(id: Int, productId: Int, skuId: Int) = fetchStatus(id, productId, skuId)

    /** Orders an evaluation; [onCreated] gets the order id, empty when it failed. */
    fun createOrder(id: Int, productId: Int, onCreated: (String) -> Unit) = viewModelScope.launch {
        onCreated(call { createOrder(ids(id, productId)) }.orEmpty())
    }

    /** After a payment: [onPaid] runs only once the server has the product paid. */
    fun confirmPayment(productId: Int, onPaid: () -> Unit) = viewModelScope.launch {
        if (call { payStatus(JsonObject().apply { addProperty("productId", productId) }) } == true) onPaid()
        else error.value = "支付未完成"
    }

    fun refreshAfterPay(productId: Int, onPaid: () -> Unit) = confirmPayment(productId, onPaid)

    fun loadEvaluationResult(id: Int, memberId: Int?, orderId: String) = viewModelScope.launch {
        call {
            getResult(ids(id).apply {
                addProperty("memberId", memberId)
                addProperty("orderId", orderId)
            })
        }?.let { result.value = it }
    }
}
