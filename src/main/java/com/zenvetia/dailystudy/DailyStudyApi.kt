/*
 * Declares the Retrofit endpoints the daily-study module calls, each as a suspend function
 * returning a wrapped response bean, so every call must run inside a coroutine. Most paths are
 * relative to the client's base URL and carry the gateway and Unsafe headers. Some endpoints add
 * common_header or common_params markers instead of taking a brand or user id as an argument.
 */
package com.zenvetia.dailystudy

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj
import com.zenvetia.calligraphy.user.DailyUserInfo
import com.zenvetia.calligraphy.user.ImUserInfo
import com.zenvetia.calligraphy.user.UserVipWrap
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DailyStudyApi {


    @POST(" /live/api/imUser/findIMUser")
    @Headers(
        "gateway: 1",
        "Unsafe: True",
        "common_header:app_brandid" //添加日常学习里的品牌id
    )
    suspend fun findImUser(@Body body: JsonObject):RespDataJavaBean<ImUserInfo>

    @GET("/joint/api/productItem/queryExBrandId")
    @Headers(
        "gateway:1",
        "Unsafe: True"
    )
    /**
     * The Kotlin parameter randId is sent as the brandId query parameter.
     */
    suspend fun queryExBrandId(@Query("brandId") randId: Int):RespDataJavaBean<Int>


    @GET("/joint/app/api/classicalCourse/getAllSku")
    @Headers(
        "gateway:1",
        "Unsafe: True"
    )
    suspend fun getAllSku():RespDataJavaBean<JsonArray>

    @POST("/miniMall/api/external/user")
    @Headers(
        "gateway:1",
        "Unsafe: True"
    )
    suspend fun postExternalUser(@Body body: JsonObject):RespDataJsonObj

    @POST("/joint/adv/android/enabled")
    @Headers(
        "gateway:1",
        "Unsafe: True"
    )
    suspend fun enableAdvertising(@Body body: JsonObject):RespDataJavaBean<JSONObject>


    @POST("/joint/itemOrder/getTypeByUserId")
    @Headers(
        "gateway:1",
        "Unsafe: True",
        "Content-Type:application/json; charset=UTF-8",
        "common_params: userId"
    )
    /**
     * Takes no arguments and declares a JSON content type with no body parameter. The user id
     * appears only through the common_params header.
     */
    suspend fun getTypeByUserId():RespDataJavaBean<List<Int>>

    @GET("/userApi/{replace}/getByUserId")
    @Headers(
        "gateway: 1",
        "Unsafe: True",
        "common_header:app_brandid" //添加日常学习里的品牌id
    )
    /**
     * The default path segment is chosen from AppConfig.useUserCenter() on each call, and encoded
     * = true keeps its slashes unescaped. The request therefore goes to
     * /userApi/uc/bfUser/login/getByUserId or to /userApi/api/bfUser/getByUserId.
     */
    suspend fun getDailyUserId(@Path("replace", encoded = true) url: String? = if (AppConfig.useUserCenter()) {
        "uc/bfUser/login"
    }else{
        "api/bfUser"
    }):RespDataJavaBean<DailyUserInfo>


    //获取app基础配置
    @POST("/stApi/sartreApp/config/getBase")
    @Headers(
        "gateway:1",
        "Unsafe: True"
    )
    suspend fun getBaseConfig(@Body body: JsonObject):RespDataJavaBean<JsonObject>

    @POST("/miniMallFreeStudy/miniMallFreeStudy/memberInfo/vipByUsers")
    @Headers(
        "gateway: 1",
        "Unsafe: True",
        "common_header:app_brandid" //添加日常学习里的品牌id
    )
    suspend fun vipByUsers(@Body body: JsonObject):RespDataJavaBean<UserVipWrap>

    /**
     * This absolute URL replaces the client's base URL for this call, and unlike the other
     * endpoints it carries no gateway header.
     */
    @GET("https://config.example/pro2/api/config/getSystemTime")
    @Headers(
        "Unsafe: True"
    )
    suspend fun getSystemTime():RespDataJavaBean<Long>



    //获取app基础配置
    @POST("/stApi/sartreApp/config/getBase")
    @Headers(
        "gateway:1",
        "Unsafe: True"
    )
    /**
     * Uses the same endpoint, headers and types as getBaseConfig.
     */
    suspend fun getBaseConfigAlt(@Body body: JsonObject):RespDataJavaBean<JsonObject>
}
