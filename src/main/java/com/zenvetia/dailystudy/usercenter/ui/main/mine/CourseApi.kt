package com.zenvetia.dailystudy.usercenter.ui.main.mine

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.usercenter.entity.CourseTipEntry
import com.zenvetia.dailystudy.usercenter.entity.RecallMsgEntity
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The user's messages: class reminders and system messages (a page of one message type), recalled
 * daily messages; the user's notification switches. Callers call them on the interface itself
 * (`CourseApi.getNotificationConfig(...)`) or on `CourseApi.Default`, both the app's Retrofit service.
 */
interface CourseApi {
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/message/list")
    suspend fun getClassTips(@Body body: JsonObject): RespDataJavaBean<CourseTipEntry>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/message/recallList")
    suspend fun getRecallMsgs(@Body body: JsonObject): RespDataJavaBean<RecallMsgEntity>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/message/list")
    suspend fun getSystemMessages(@Body body: JsonObject): RespDataJavaBean<CourseTipEntry>

    /** 用户的各类通知开关 */
    @POST("/joint/app/api/message/config/list")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getNotificationConfig(@Body params: JsonObject): RespDataJavaBean<List<NotificationBean>>

    /** 切换一个通知开关（id），返回切换后的开关 */
    @POST("/joint/app/api/message/config/update")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun updateNotificationConfig(@Body params: JsonObject): RespDataJavaBean<NotificationBean>

    /** 我的社区数据：关注、获赞、粉丝、评论数 */
    @POST("/joint/app/api/mine/info")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getMineInfo(@Body params: JsonObject): RespDataJavaBean<MineInfoBean>

    /** 客服二维码：{"imgUrl": ...} */
    @POST("/joint/app/api/mine/customerService")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getCustomerServiceUrl(): RespDataJavaBean<JSONObject>

    /** 我的页红点 */
    @POST("/joint/app/api/mine/remind")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getRemind(): RespDataJavaBean<RemindBean>

    companion object Default : CourseApi {
        private fun api() = ServiceLocator.get(CourseApi::class.java)

        override suspend fun getClassTips(body: JsonObject) = api().getClassTips(body)

        override suspend fun getRecallMsgs(body: JsonObject) = api().getRecallMsgs(body)

        override suspend fun getSystemMessages(body: JsonObject) = api().getSystemMessages(body)

        override suspend fun getNotificationConfig(params: JsonObject) = api().getNotificationConfig(params)

        override suspend fun updateNotificationConfig(params: JsonObject) = api().updateNotificationConfig(params)

        override suspend fun getMineInfo(params: JsonObject) = api().getMineInfo(params)

        override suspend fun getCustomerServiceUrl() = api().getCustomerServiceUrl()

        override suspend fun getRemind() = api().getRemind()
    }
}
