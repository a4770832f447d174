/*
 * Declares a Retrofit suspend GET endpoint that returns unreceived VIP coupons wrapped in
 * RespDataJavaBean, and sends the three fixed headers on every call.
 */
package com.zenvetia.calligraphy.base.vm

import com.zenvetia.calligraphy.base.bean.CouponEntity
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import retrofit2.http.GET
import retrofit2.http.Headers

interface CouponApi {
    @Headers("gateway: 1", "Unsafe: True", "common_header:app_brandid")
    @GET("/miniMallFreeStudy/coupon/noReceiveVipCoupons")
    suspend fun fetchNoReceiveVipCoupons(): RespDataJavaBean<List<CouponEntity>>
}
