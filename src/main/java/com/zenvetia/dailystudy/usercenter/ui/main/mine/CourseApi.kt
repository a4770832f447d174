package com.zenvetia.dailystudy.usercenter.ui.main.mine

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import network.ServiceLocator
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The user centre's endpoints (notification settings, ...). Callers call them on the interface itself
 * (`CourseApi.getNotificationConfig(...)`) or on `CourseApi.Default`, both the app's Retrofit service.
 */
interface CourseApi {

    /** 用户的各类通知开关 */
    @POST("/joint/app/api/message/config/list")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getNotificationConfig(@Body params: JsonObject): RespDataJavaBean<List<NotificationBean>>

    /** 切换一个通知开关（id），返回切换后的开关 */
    @POST("/joint/app/api/message/config/update")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun updateNotificationConfig(@Body params: JsonObject): RespDataJavaBean<NotificationBean>

    companion object : CourseApi by ServiceLocator.create(CourseApi::class.java)

    object Default : CourseApi by CourseApi
}
