/*
 * Declares the Retrofit endpoints for the dynasty painting feature as suspend functions, so
 * callers run them from a coroutine and each returns its data wrapped in RespDataJavaBean.
 * Navigation and details are GET requests; the two list calls are POST requests whose JSONObject
 * body carries the query parameters.
 */
package com.zenvetia.dailystudy.dynasty

import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.dynasty.entity.DynastyEntity
import com.zenvetia.dailystudy.dynasty.entity.DynastyMasterpieceEntity
import com.zenvetia.dailystudy.dynasty.entity.DynastyPaintingEntity
import com.zenvetia.dailystudy.dynasty.entity.DynastyTopicEntity

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every endpoint sends the same three static headers. The details call puts its dynastyId into the
 * path, so an id of 3 requests .../getDynastyDetails/3.
 */
interface DynastyApi {

    // 获取朝代导航
    @GET("/miniMallFreeStudy/painting/getDynastyNavigation")
    @Headers("gateway: 1", "Unsafe: True", "common_header:app_brandid")
    suspend fun fetchNavigation(): RespDataJavaBean<List<DynastyEntity>>

    // 获取朝代详情
    @GET("/miniMallFreeStudy/painting/getDynastyDetails/{dynastyId}")
    @Headers("gateway: 1", "Unsafe: True", "common_header:app_brandid")
    suspend fun fetchDynastyDetails(@Path("dynastyId") dynastyId: Int):
            RespDataJavaBean<DynastyTopicEntity>

    // 获取朝代列表
    @POST("/miniMallFreeStudy/painting/getDynastyList")
    @Headers("gateway: 1", "Unsafe: True", "common_header:app_brandid")
    suspend fun fetchMasterpieces(@Body params: JSONObject):
            RespDataJavaBean<List<DynastyMasterpieceEntity>>

    // 获取朝代全部画作列表
    @POST("/miniMallFreeStudy/painting/getDynastyAllList")
    @Headers("gateway: 1", "Unsafe: True", "common_header:app_brandid")
    suspend fun fetchAllPaintings(@Body params: JSONObject): RespDataJavaBean<DynastyPaintingEntity>
}
