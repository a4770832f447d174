/*
 * Declares the order, coupon, cart, customer-info and payment endpoints as Retrofit suspend
 * functions, so each call must run inside a coroutine and suspends until the response is parsed.
 * Callers build request bodies as Gson JSON trees, and replies come back in RespDataJavaBean with
 * a typed payload or in RespDataJsonObj. For these body-typed suspend methods, Retrofit throws on
 * a non-2xx status or a network failure instead of returning.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj
import com.zenvetia.calligraphy.ui.VipPayBean
import com.zenvetia.calligraphy.ui.WxPayParams
import com.zenvetia.dailystudy.usercenter.order.entity.CustomerInfo
import com.zenvetia.dailystudy.usercenter.order.entity.OrderDetailBean
import com.zenvetia.dailystudy.usercenter.order.entity.OrderListBean
import com.zenvetia.dailystudy.usercenter.order.entity.OrderStatusBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderApi {

    /**
     * The same three static headers are attached to every endpoint here except createJointOrder,
     * which omits common_header.
     */
    @Headers(
        "gateway:1",
        "Unsafe: True",
        "common_header:mail_brandId"
    )
    /**
     * Paths start with a slash, so Retrofit resolves them from the host root and drops any path in
     * the base URL.
     */
    @POST("/miniMall/order_api/order/detailWithSplit")
    suspend fun getOrderDetail(
        @Body orderStatusBody: JsonObject
    ): RespDataJavaBean<OrderStatusBean>

    @Headers(
        "gateway:1",
        "Unsafe: True",
        "common_header:mail_brandId"
    )
    @POST("/miniMall/order_api/pay/createOrderNew")
    suspend fun createPayOrder(
        @Body payBody: JsonObject
    ): RespDataJavaBean<WxPayParams>


    @Headers(
        "gateway:1",
        "Unsafe: True",
        "common_header:mail_brandId"
    )
    /**
     * The two ints become query parameters: brandId 5 and userId 42 give
     * /miniMall/api/customer/info?brandId=5&userId=42.
     */
    @GET("/miniMall/api/customer/info")
    suspend fun getCustomerInfo(
        @Query("brandId")
        brandId: Int,
        @Query("userId")
        userId: Int
    ): RespDataJavaBean<CustomerInfo>

    @Headers(
        "gateway:1",
        "Unsafe: True",
        "common_header:mail_brandId"
    )
    @POST("/miniMall/order_api/order/getOrderList")
    suspend fun getOrderList(
        @Body orderListBody: JsonObject
    ): RespDataJavaBean<List<OrderListBean>>

    @Headers(
        "gateway:1",
        "Unsafe: True",
        "common_header:mail_brandId"
    )
    @POST("/miniMall/order_api/order/confirmWithSplit")
    suspend fun getConfirmDetail(
        @Body confirmOrderBody: JsonObject
    ): RespDataJavaBean<OrderDetailBean>

    @Headers(
        "gateway:1",
        "Unsafe: True",
        "common_header:mail_brandId"
    )
    /**
     * Returns RespDataJsonObj instead of a typed bean, as do confirmGoods and addToCart.
     */
    @POST("/miniMall/order_api/order/revocation")
    suspend fun revokeOrder(
        @Body post: JsonObject
    ): RespDataJsonObj

    @Headers(
        "gateway:1",
        "Unsafe: True",
        "common_header:mail_brandId"
    )
    @POST("/miniMall/order_api/coupon/confirmWithSplit/list")
    suspend fun getCouponList(
        @Body post: JsonObject
    ): RespDataJavaBean<List<OrderDetailBean.CouponBean>>

    @Headers(
        "gateway:1",
        "Unsafe: True",
        "common_header:mail_brandId"
    )
    @POST("/miniMall/order_api/order/addWithSplit")
    suspend fun addOrder(
        @Body post: JsonObject
    ): RespDataJavaBean<String>

    @Headers(
        "gateway:1",
        "Unsafe: True",
        "common_header:mail_brandId"
    )
    @POST("/miniMall/order_api/order/confirmGoods")
    suspend fun confirmGoods(
        @Body post: JsonObject
    ): RespDataJsonObj

    @Headers(
        "gateway:1",
        "Unsafe: True",
        "common_header:mail_brandId"
    )
    /**
     * Only endpoint whose body is a JSON array rather than an object.
     */
    @POST("/miniMall/order_api/shoppingCar/addShop")
    suspend fun addToCart(
        @Body post: JsonArray
    ): RespDataJsonObj

    @Headers(
        "gateway:1",
        "Unsafe: True"
    )
    /**
     * Lives under /joint rather than /miniMall, and its payload is VipPayBean rather than
     * WxPayParams.
     */
    @POST("/joint/app/api/miniMallOrder/createOrder")
    suspend fun createJointOrder(
        @Body post: JsonObject
    ): RespDataJavaBean<VipPayBean>
}
