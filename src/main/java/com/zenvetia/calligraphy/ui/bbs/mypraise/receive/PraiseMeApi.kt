/*
 * Declares the single Retrofit call that MyPraiseMeViewModel makes; the caller builds the JSON
 * body.
 */
package com.zenvetia.calligraphy.ui.bbs.mypraise.receive

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.PageWrapper
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** Praises the user's posts received, newest first (params: page, pageSize). */
interface PraiseMeApi {
    /**
     * It uses the same gateway headers and reply shape as the attention list: one page of rows in
     * a PageWrapper.
     */
    @POST("/joint/social/mine/thumbsupMeList")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun thumbsupMeList(@Body params: JsonObject): RespDataJavaBean<PageWrapper<List<PraiseMeBean>>>
}
