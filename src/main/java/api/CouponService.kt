package api

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.bean.CouponEntity
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.ui.VipCouponWrapBean
import com.zenvetia.calligraphy.ui.VipInfo
import com.zenvetia.calligraphy.ui.VipOrderReq
import com.zenvetia.calligraphy.ui.VipPayBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 会员购买与优惠券
 */
interface CouponService {

    @POST("/miniMallFreeStudy/vip/vipInfo")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun vipInfo(@Body params: JsonObject): RespDataJavaBean<VipInfo>

    /** 提交会员订单，返回订单号与微信支付参数 */
    @POST("/miniMallFreeStudy/vip/submit")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun submit(@Body req: VipOrderReq): RespDataJavaBean<VipPayBean>

    /** 订单是否已支付 */
    @GET("/miniMallFreeStudy/vip/payStatus")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun payStatus(@Query("orderId") orderId: String): RespDataJavaBean<Boolean>

    @POST("/miniMallFreeStudy/vip/vipCoupon")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun vipCoupon(@Body params: JsonObject): RespDataJavaBean<VipCouponWrapBean>

    @GET("/miniMallFreeStudy/vip/couponList")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun couponList(@Query("productSkuId") productSkuId: Int): RespDataJavaBean<List<CouponEntity>>

    @POST("/miniMallFreeStudy/vip/takeCoupon")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun takeCoupon(@Body params: JsonObject): RespDataJavaBean<Int>

    @POST("/miniMallFreeStudy/vip/takeCoupon")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun takeVipCoupon(@Body params: JsonObject): RespDataJavaBean<Int>
}
