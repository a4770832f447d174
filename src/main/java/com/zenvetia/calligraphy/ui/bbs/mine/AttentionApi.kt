/*
 * Declares the single Retrofit call behind the attention list; ServiceLocator builds it, and the
 * caller builds the JSON body.
 */
package com.zenvetia.calligraphy.ui.bbs.mine

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.PageWrapper
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** The followed-users / fans list (params: type ATTENTION or FANS, page, pageSize). */
interface AttentionApi {
    /**
     * The reply holds one page of AttentionBean rows in a PageWrapper, inside the usual response
     * envelope.
     */
    @POST("/joint/social/mine/attentionList")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun attentionList(@Body params: JsonObject): RespDataJavaBean<PageWrapper<List<AttentionBean>>>
}
