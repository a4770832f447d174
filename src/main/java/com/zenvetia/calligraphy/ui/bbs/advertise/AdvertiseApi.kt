/*
 * Retrofit endpoints of the ad service: list a slot's ads, report an ad click, and sign up for an
 * ad's experience course. Each one is a suspending POST with a JsonObject body and a RespBase
 * answer.
 */
package com.zenvetia.calligraphy.ui.bbs.advertise

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AdvertiseApi {
    @POST("/joint/app/api/ad/listExistNull")
    @Headers("gateway:1", "Unsafe: True", "common_params: userId,painting")
    suspend fun getAdvertiseList(@Body param: JsonObject): RespBase<List<AdvertiseDataObject>>

    @POST("/joint/app/api/ad/click")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun clickAdvertise(@Body param: JsonObject): RespBase<String>

    @POST("/joint/app/api/ad/signExperienceCourse")
    @Headers("gateway:1", "Unsafe: True", "common_params: userId")
    suspend fun signExperienceCourse(@Body param: JsonObject): RespBase<SignExperienceCourseDataObject>
}
