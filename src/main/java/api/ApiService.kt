package api

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.ui.HomeUnuseCouponDataObject
import com.zenvetia.dailystudy.learn.entity.FormalClassesEntity
import com.zenvetia.dailystudy.learn.entity.WxMiniBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's general endpoints of the user centre (feedback, ...).
 */
interface ApiService {

    /** 意见反馈：{"content": ...} */
    @POST("/joint/app/api/feedback/submit")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun submit(@Body params: JsonObject): RespDataJavaBean<Any>

    /** 是否已订阅上课提醒（公众号） */
    @POST("/joint/app/api/classSubscribe/check")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun checkSubscribeForUserId(): RespDataJavaBean<Boolean>

    /** 记录一次上课提醒订阅 */
    @POST("/joint/app/api/classSubscribe/record")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun classSubscribeRecord(): RespDataJavaBean<String>

    /** 小程序跳转参数：appletName, innerParams */
    @POST("/joint/app/api/applets/shareVo")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getAppletsShareVo(@Body params: JsonObject): RespDataJavaBean<WxMiniBean>

    @POST("/joint/app/api/liveCourse/formalClasses")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getFormalClasses(@Body params: JsonObject): RespDataJavaBean<FormalClassesEntity>

    /** 用户面额最大的一张未使用优惠券 */
    @POST("/miniMall/order_api/coupon/maxCoupon")
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    suspend fun getMaxCoupon(@Query("goodInfoId") goodInfoId: Int): RespDataJavaBean<HomeUnuseCouponDataObject>
}
