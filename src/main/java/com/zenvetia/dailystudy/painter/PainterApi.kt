/*
 * Retrofit interface with four suspend calls for painter data. The author list is posted with a
 * JSON body. Author details put the id in the URL path, and author stories send it as the authorId
 * query parameter. Public classes take any integer query parameters. Each result comes wrapped in
 * RespDataJavaBean.
 */
package com.zenvetia.dailystudy.painter

import com.zenvetia.calligraphy.base.view.FamousArtistsBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.ui.bbs.postdetail.PublicClassEntity
import com.zenvetia.dailystudy.painter.entity.PainterStoryEntity
import com.zenvetia.dailystudy.painter.entity.PainterTopicEntity
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PainterApi {
    /**
     * All four methods send the same three fixed headers, so a new call on this backend should
     * carry them too.
     */
    @Headers("gateway: 1", "Unsafe: True", "common_header:app_brandid")
    @POST("/miniMallFreeStudy/painting/getAuthorList")
    suspend fun getAuthorList(@Body body: JSONObject): RespDataJavaBean<List<FamousArtistsBean>>

    @Headers("gateway: 1", "Unsafe: True", "common_header:app_brandid")
    @GET("/miniMallFreeStudy/painting/getAuthorDetails/{authorId}")
    suspend fun getAuthorDetails(@Path("authorId") authorId: Int): RespDataJavaBean<PainterTopicEntity>

    @Headers("gateway: 1", "Unsafe: True", "common_header:app_brandid")
    @GET("/miniMallFreeStudy/painting/getAuthorStory")
    suspend fun getAuthorStory(@Query("authorId") authorId: Int): RespDataJavaBean<List<PainterStoryEntity>>

    /**
     * Each map key becomes a query parameter name with its Int value, so callers choose paging or
     * filter fields freely.
     */
    @GET("/miniMallFreeStudy/painting/publicClass")
    @Headers("gateway: 1", "Unsafe: True", "common_header:app_brandid")
    suspend fun getPublicClass(@QueryMap params: HashMap<String, Int>): RespDataJavaBean<List<PublicClassEntity>>
}
