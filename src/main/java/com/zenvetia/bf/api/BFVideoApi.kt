/*
 * Retrofit interface for the course video endpoints. Every call is a suspend POST with a Gson
 * JsonObject body and the same two fixed headers, and every response is wrapped in
 * RespDataJavaBean. Because the bodies are untyped JsonObjects, field names are not checked at
 * compile time, and each caller must build them to match the server. The paths start with a slash,
 * so Retrofit resolves them against the host of the base URL, replacing any path the base URL has.
 */
package com.zenvetia.bf.api

import com.google.gson.JsonObject
import com.zenvetia.bf.entity.BFDepositPaymentBean
import com.zenvetia.bf.entity.BFEvaluateLevelBean
import com.zenvetia.bf.entity.BFLiveConfigBean
import com.zenvetia.bf.entity.BFMiniProgramBean
import com.zenvetia.bf.entity.BFUnpayWrapBean
import com.zenvetia.bf.entity.BFVideoProductRemainBean
import com.zenvetia.bf.entity.BFViewAllCourseEntity
import com.zenvetia.bf.entity.BFWeChatInfoBean
import com.zenvetia.bf.entity.RecordPageEntity
import com.zenvetia.bf.entity.RecordReplyEntity
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.course.entity.QuizzesPaperEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsDetailEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CreateOrderEntity
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** The course video (BF) endpoints: goods cards, deposits and orders, unpaid items, sharing, watch rules. */
interface BFVideoApi {
    /**
     * These suspend functions must be called from a coroutine. Network failures and non-2xx HTTP
     * responses surface as exceptions thrown from the call, not as a wrapped response.
     */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/liveConfig")
    suspend fun liveConfig(@Body body: JsonObject): RespDataJavaBean<BFLiveConfigBean>

    /**
     * Returns a list of the course video package's CourseGoodsEntity; goodsDetail returns that
     * package's CourseGoodsDetailEntity for one item.
     */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/goodsList")
    suspend fun goodsList(@Body body: JsonObject): RespDataJavaBean<List<CourseGoodsEntity>>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/goodsRemain")
    suspend fun goodsRemain(@Body body: JsonObject): RespDataJavaBean<List<BFVideoProductRemainBean>>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/goodsDetail")
    suspend fun goodsDetail(@Body body: JsonObject): RespDataJavaBean<CourseGoodsDetailEntity>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/unpayInfo")
    suspend fun unpayInfo(@Body body: JsonObject): RespDataJavaBean<BFUnpayWrapBean>

    /**
     * depositPay and unpaidDepositPay return the same BFDepositPaymentBean type, so one handler
     * can take either result.
     */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/depositPay")
    suspend fun depositPay(@Body body: JsonObject): RespDataJavaBean<BFDepositPaymentBean>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/unpaidDepositPay")
    suspend fun unpaidDepositPay(@Body body: JsonObject): RespDataJavaBean<BFDepositPaymentBean>

    /**
     * createOrder reuses CreateOrderEntity from the course video package.
     */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/createOrder")
    suspend fun createOrder(@Body body: JsonObject): RespDataJavaBean<CreateOrderEntity>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/contactTeacher")
    suspend fun contactTeacher(@Body body: JsonObject): RespDataJavaBean<BFMiniProgramBean>

    /**
     * reportView and the other Boolean endpoints return nothing in the wrapper beyond that single
     * flag.
     */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/reportView")
    suspend fun reportView(@Body body: JsonObject): RespDataJavaBean<Boolean>

    /**
     * actionInfo returns a raw JsonObject, so callers read its fields by name with no typed model.
     */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/actionInfo")
    suspend fun actionInfo(@Body body: JsonObject): RespDataJavaBean<JsonObject>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/reportAction")
    suspend fun reportAction(@Body body: JsonObject): RespDataJavaBean<Boolean>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/shareInfo")
    suspend fun shareInfo(@Body body: JsonObject): RespDataJavaBean<BFWeChatInfoBean>

    /**
     * watchTimeLimit returns a bare Int in the wrapper.
     */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/watchTimeLimit")
    suspend fun watchTimeLimit(@Body body: JsonObject): RespDataJavaBean<Int>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/evaluated")
    suspend fun evaluated(@Body body: JsonObject): RespDataJavaBean<Boolean>

    /**
     * evaluateTabs returns a list of BFEvaluateLevelBean.
     */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/evaluateTabs")
    suspend fun evaluateTabs(@Body body: JsonObject): RespDataJavaBean<List<BFEvaluateLevelBean>>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/submitEvaluation")
    suspend fun submitEvaluation(@Body body: JsonObject): RespDataJavaBean<Boolean>

    /**
     * freeCourseList returns the BFViewAllCourseEntity items that BFViewAllCourseAdapter displays.
     */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/freeCourseList")
    suspend fun freeCourseList(@Body body: JsonObject): RespDataJavaBean<List<BFViewAllCourseEntity>>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/signUpFreeCourse")
    suspend fun signUpFreeCourse(@Body body: JsonObject): RespDataJavaBean<Boolean>

    /**
     * records returns one RecordPageEntity; recordReply returns a single RecordReplyEntity.
     */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/records")
    suspend fun records(@Body body: JsonObject): RespDataJavaBean<RecordPageEntity>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/recordReply")
    suspend fun recordReply(@Body body: JsonObject): RespDataJavaBean<RecordReplyEntity>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/sendQuestion")
    suspend fun sendQuestion(@Body body: JsonObject): RespDataJavaBean<Boolean>

    /**
     * quizzesGroup returns a bare String, and quizzesList returns a list of QuizzesPaperEntity
     * from the course package.
     */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/quizzesGroup")
    suspend fun quizzesGroup(@Body body: JsonObject): RespDataJavaBean<String>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/quizzesList")
    suspend fun quizzesList(@Body body: JsonObject): RespDataJavaBean<List<QuizzesPaperEntity>>

    /**
     * unitEvaluation, like actionInfo, returns untyped JSON that callers read by field name.
     */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/unitEvaluation")
    suspend fun unitEvaluation(@Body body: JsonObject): RespDataJavaBean<JsonObject>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/submitUnitEvaluation")
    suspend fun submitUnitEvaluation(@Body body: JsonObject): RespDataJavaBean<Boolean>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/bfVideo/feedback")
    suspend fun feedback(@Body body: JsonObject): RespDataJavaBean<Boolean>
}
