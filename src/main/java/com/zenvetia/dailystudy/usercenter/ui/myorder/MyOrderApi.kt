package com.zenvetia.dailystudy.usercenter.ui.myorder

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** The user's course orders and deposits (the joint order service). */
interface MyOrderApi {
    /** Body: userId. The unpaid and the paid orders. */
    @Headers("gateway:1", "Unsafe: True")
    @POST("/joint/itemOrder/myOrderList")
    suspend fun getOrderList(@Body body: JsonObject): RespDataJavaBean<MyOrderWrapBean>

    /** Body: orderNo. */
    @Headers("gateway:1", "Unsafe: True")
    @POST("/joint/itemOrder/cancelOrder")
    suspend fun cancelOrder(@Body body: JsonObject): RespDataJavaBean<String>

    /** Body: orderNo. */
    @Headers("gateway:1", "Unsafe: True")
    @POST("/joint/itemOrder/cancelDeposit")
    suspend fun cancelDeposit(@Body body: JsonObject): RespDataJavaBean<String>
}
