/*
 * Declares the Retrofit calls for credits: sign-in, task rewards, credit history, page paths and
 * the lottery. Each one is a suspend function that returns a RespDataJavaBean wrapper and sends
 * the gateway, Unsafe and common_params headers. Every path starts with a slash, so Retrofit
 * resolves it from the host root and drops any path in the base URL.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.ui.bbs.page.PagePathDataObject
import com.zenvetia.dailystudy.usercenter.entity.IntegralEntity
import com.zenvetia.dailystudy.usercenter.entity.IntegralLatestEntity
import com.zenvetia.dailystudy.usercenter.entity.PrizeCountEntity
import com.zenvetia.dailystudy.usercenter.entity.PrizeEntity
import com.zenvetia.dailystudy.usercenter.entity.PrizeResultEntity
import com.zenvetia.dailystudy.usercenter.entity.SignInInfoEntity
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface IntegralApi {

    /**
     * Each header string is split at its first colon into a name and a value, so gateway:1 sends
     * the header gateway with the value 1.
     */
    @GET("/joint/app/api/integral/index")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getIntegralInfo(): RespDataJavaBean<IntegralEntity>

    @GET("/joint/app/api/integral/signInfo")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getSignInfo(): RespDataJavaBean<SignInInfoEntity>

    /** 签到，code 200 为成功 */
    @POST("/userApi/integral/signIn")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun signIn(): RespDataJavaBean<Any>

    /** 领取任务学分，code 200 为成功 */
    @POST("/userApi/integral/receive")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun receiveIntegral(@Body param: JSONObject): RespDataJavaBean<Any>

    @GET("/joint/app/api/integral/latestDetail")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getLatestDetail(): RespDataJavaBean<IntegralLatestEntity>

    /**
     * CreditViewModel counts pages from 1 and always asks for 20 per page.
     */
    @GET("/joint/app/api/integral/detailList")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getCreditList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): RespDataJavaBean<CreditDetailEntity>

    /**
     * Its common_params header names painting, where every other call here names brandId.
     */
    @POST("/joint/app/skipUrl/getPagePath")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getPagePath(@Body param: JSONObject): RespDataJavaBean<PagePathDataObject>

    /** 抽奖一次；isFree 1 使用会员免费次数 */
    @POST("/joint/app/api/integral/lottery/draw")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun startLottery(@Query("isFree") isFree: Int): RespDataJavaBean<PrizeResultEntity>

    @GET("/joint/app/api/integral/lottery/prizeList")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getPrizeList(): RespDataJavaBean<List<PrizeEntity>>

    /**
     * Its reply type, PrizeCountEntity, is what IntegralLotteryDialog.newInstance takes as its
     * count.
     */
    @GET("/joint/app/api/integral/lottery/count")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getLotteryCount(): RespDataJavaBean<PrizeCountEntity>

    /** 我的奖品：中过的奖，最近的在前 */
    @GET("/joint/app/api/integral/lottery/myPrizes")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getMyPrizes(): RespDataJavaBean<List<PrizeResultEntity>>
}
