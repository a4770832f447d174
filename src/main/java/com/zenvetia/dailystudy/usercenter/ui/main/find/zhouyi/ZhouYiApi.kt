/*
 * Declares the Retrofit suspend endpoints behind the zhouyi tools; each returns its payload
 * wrapped in RespDataJavaBean and sends fixed headers. POST bodies are Gson JsonObjects that
 * callers build, and GET calls take their inputs as query parameters. Every method but getPagePath
 * sends "common_params: brandId"; getPagePath sends "common_params:painting" and sits under a
 * different path prefix.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.ui.bbs.page.PagePathDataObject
import com.zenvetia.dailystudy.usercenter.entity.BirthDayDivinationResultEntity
import com.zenvetia.dailystudy.usercenter.entity.DailyLuckDetailEntity
import com.zenvetia.dailystudy.usercenter.entity.TodayLuckInfoEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** The zhouyi tools' endpoints: birth-chart reading and its records, daily luck, share page paths. */
interface ZhouYiApi {
    /**
     * The caller builds the body's fields; the reply is the whole reading that the result screen
     * shows.
     */
    @POST("/joint/app/api/zhouyi/birthday/submit")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun submitBirthday(@Body param: JsonObject): RespDataJavaBean<BirthDayDivinationResultEntity>

    /**
     * Takes no parameters and returns a list of the same entity that submitBirthday returns.
     */
    @GET("/joint/app/api/zhouyi/birthday/records")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun birthdayRecords(): RespDataJavaBean<List<BirthDayDivinationResultEntity>>

    /**
     * The payload is typed Any, so callers can only check success.
     */
    @POST("/joint/app/api/zhouyi/dailyLuck/save")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun saveDailyLuckBirth(@Body param: JsonObject): RespDataJavaBean<Any>

    @GET("/joint/app/api/zhouyi/dailyLuck/detail")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun dailyLuckDetail(@Query("year") year: Int, @Query("month") month: Int, @Query("day") day: Int): RespDataJavaBean<DailyLuckDetailEntity>

    /**
     * Unlike dailyLuckDetail, this call also sends a skuId along with the date.
     */
    @GET("/joint/app/api/zhouyi/todayLuck")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun todayLuck(@Query("skuId") skuId: Int, @Query("year") year: Int, @Query("month") month: Int, @Query("day") day: Int): RespDataJavaBean<TodayLuckInfoEntity>

    @POST("/joint/app/skipUrl/getPagePath")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getPagePath(@Body param: JsonObject): RespDataJavaBean<PagePathDataObject>
}
