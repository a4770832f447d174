package com.zenvetia.dailystudy.usercenter.ui.main.find.food

import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.dailystudy.usercenter.entity.FoodCategoryEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.SportBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ServiceLocator
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** The food library's endpoints. */
interface FoodApi {
    @GET("/joint/app/api/food/categories")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun categories(): RespDataJavaBean<List<FoodCategoryEntity>>

    /** Foods of a category (all foods for categoryId 0), by sortBy ascending, a page at a time. */
    @GET("/joint/app/api/food/list")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun foods(
        @Query("categoryId") categoryId: Int,
        @Query("sortBy") sortBy: String,
        @Query("filterType") filterType: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): RespDataJavaBean<FoodEntity>

    @GET("/joint/app/api/food/detail")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun detail(@Query("id") id: Int): RespDataJavaBean<FoodListEntity>

    @GET("/joint/app/api/food/search")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun search(@Query("keyword") keyword: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): RespDataJavaBean<FoodEntity>

    /** Sports named like [name], with what an hour of each burns for the member. */
    @GET("/joint/app/api/food/sport/search")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun sports(
        @Query("name") name: String,
        @Query("memberId") memberId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): RespDataJavaBean<SportBean>

    companion object {
        /** Runs a call on the IO dispatcher; a failure to reach the server becomes an error answer. */
        suspend fun <T> call(block: suspend FoodApi.() -> RespDataJavaBean<T>): RespDataJavaBean<T> =
            withContext(Dispatchers.IO) {
                try {
                    ServiceLocator.get(FoodApi::class.java).block()
                } catch (e: Exception) {
                    RespDataJavaBeanError<T>("网络请求异常", e)
                }
            }
    }
}
