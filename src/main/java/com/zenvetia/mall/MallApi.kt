/*
 * Declares the mall's Retrofit suspend calls, grouped into product detail and stock, cart,
 * addresses, coupons and home-page lists. Each call carries the same three headers, and each
 * result arrives wrapped in RespDataJavaBean. The wrapped data is typed where a caller reads it,
 * and it is Any for the cart edits and the address update and delete. Request bodies are Gson
 * JsonObject or JsonArray values built by callers; the field names the server expects appear
 * beside the calls that have them.
 */
package com.zenvetia.mall

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.ui.MallCouponBean
import com.zenvetia.mall.dialog.SpecsDetailEntity
import com.zenvetia.mall.entity.AddressListEntity
import com.zenvetia.mall.entity.ShoppingCartGoodsEntity
import com.zenvetia.mall.entity.StockCheckEntity
import com.zenvetia.mall.home.mall.bean.MallCategoryBean
import com.zenvetia.mall.home.mall.bean.MallHomeProdBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** The mall's own endpoints: product SKUs and stock, shopping cart, shipping addresses, the user's coupons. */
interface MallApi {

    /**
     * The SPU id goes in the query string; there is no body.
     */
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    @GET("/miniMall/api/product/spuDetail")
    suspend fun spuDetail(@Query("productSpuId") productSpuId: Int): RespDataJavaBean<SpecsDetailEntity>

    /** Body: [{productId (SKU id), productNum}]. */
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    @POST("/miniMall/order_api/product/checkStock")
    suspend fun checkStock(@Body products: JsonArray): RespDataJavaBean<StockCheckEntity>

    /**
     * The body's fields are chosen by the caller; the reply is one ShoppingCartGoodsEntity.
     */
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    @POST("/miniMall/order_api/shoppingCar/list")
    suspend fun cartList(@Body body: JsonObject): RespDataJavaBean<ShoppingCartGoodsEntity>

    /**
     * MallRepository.cartCount sends a body holding only userId.
     */
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    @POST("/miniMall/order_api/shoppingCar/count")
    suspend fun cartCount(@Body body: JsonObject): RespDataJavaBean<Int>

    /** Body: userId, ids (cart rows), checked. */
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    @POST("/miniMall/order_api/shoppingCar/check")
    suspend fun cartCheck(@Body body: JsonObject): RespDataJavaBean<Any>

    /** Body: userId, ids (cart rows). */
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    @POST("/miniMall/order_api/shoppingCar/delete")
    suspend fun cartDelete(@Body body: JsonObject): RespDataJavaBean<Any>

    /** Body: userId, id (cart row), num (the change: +1 or -1). */
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    @POST("/miniMall/order_api/shoppingCar/changeNum")
    suspend fun cartChangeNum(@Body body: JsonObject): RespDataJavaBean<Any>

    /**
     * Returns every address at once as a list.
     */
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    @POST("/miniMall/api/address/list")
    suspend fun addressList(@Body body: JsonObject): RespDataJavaBean<List<AddressListEntity>>

    /**
     * Unlike update and delete, the add call gives back an Int.
     */
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    @POST("/miniMall/api/address/add")
    suspend fun addAddress(@Body body: JsonObject): RespDataJavaBean<Int>

    /**
     * Typed Any, so its data has no declared shape for callers to read.
     */
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    @POST("/miniMall/api/address/update")
    suspend fun editAddress(@Body body: JsonObject): RespDataJavaBean<Any>

    /**
     * Also typed Any, like the update call.
     */
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    @POST("/miniMall/api/address/delete")
    suspend fun deleteAddress(@Body body: JsonObject): RespDataJavaBean<Any>

    /** The user's coupons of one type (couponType GOODS or COURSE): {"Valid": [...], "notValid": [...]}. */
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    @POST("/miniMall/order_api/coupon/myCouponList")
    suspend fun myCoupons(@Body body: JsonObject): RespDataJavaBean<Map<String, List<MallCouponBean>>>

    /** 商城首页：推荐商品 */
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    @GET("/miniMall/api/home/recommendList")
    suspend fun homeRecommend(): RespDataJavaBean<List<MallHomeProdBean>>

    /** 商城首页：周末好物 */
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    @GET("/miniMall/api/home/weekendList")
    suspend fun homeWeekend(): RespDataJavaBean<List<MallHomeProdBean>>

    /** 商城首页：商品分类及各分类的商品 */
    @Headers("gateway:1", "Unsafe: True", "common_header:mail_brandId")
    @GET("/miniMall/api/home/categoryList")
    suspend fun homeCategories(): RespDataJavaBean<List<MallCategoryBean>>
}
