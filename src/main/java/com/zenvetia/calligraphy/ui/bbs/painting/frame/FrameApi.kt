/*
 * Declares two suspending Retrofit GET calls, each fetching one page of results for a brand id,
 * with pageNum picking the page and pageSize its length; both decode into PictureFrameEntity.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface FrameApi {

    @Headers("gateway: 1", "Unsafe: True", "common_params: userId")
    @GET("/miniMallFreeStudy/frame/effectsScene/list")
    suspend fun getEffectsSceneList(
        @Query(
            "brandId"
        ) brandId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): RespDataJavaBean<PictureFrameEntity>

    /**
     * Identical headers and query parameters to the call above; only the path differs.
     */
    @Headers("gateway: 1", "Unsafe: True", "common_params: userId")
    @GET("/miniMallFreeStudy/frame/effectsFrame/list")
    suspend fun getEffectsFrameList(
        @Query(
            "brandId"
        ) brandId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): RespDataJavaBean<PictureFrameEntity>

}
