/*
 * Declares one suspend POST call to the author-list endpoint through the gateway. It sends a JSON
 * body with fixed headers and gets back the wrapped response holding a list of FamousArtistsBean.
 */
package com.zenvetia.calligraphy.base.view

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FamousArtistsApi {
    // 名家列表（periodId 为朝代 id，ignoreAuthorId 为不展示的画家）
    @Headers("gateway: 1", "Unsafe: True", "common_header:app_brandid")
    @POST("/miniMallFreeStudy/painting/getAuthorList")
    suspend fun fetchFamousArtists(@Body params: JsonObject): RespDataJavaBean<List<FamousArtistsBean>>
}
