package com.zenvetia.dailystudy.usercenter.ui.main.recommend

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.mmkv.bean.ToolServiceEntity
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** The tool service page: the user's tools (tabId 0) and the tool categories; saving the user's tools (toolIds). */
interface ToolServiceApi {
    @POST("/joint/app/api/tool/list")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun toolList(@Body params: JsonObject): RespDataJavaBean<List<ToolServiceEntity>>

    @POST("/joint/app/api/tool/save")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun saveTools(@Body params: JsonObject): RespDataJavaBean<Any>
}
