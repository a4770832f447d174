package api

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj
import com.zenvetia.dailystudy.quality.entity.AdProdBean
import com.zenvetia.dailystudy.quality.entity.AdTeacherQrBean
import com.zenvetia.dailystudy.quality.entity.CourseDetailCommentEntity
import com.zenvetia.dailystudy.quality.entity.CourseDirBean
import com.zenvetia.dailystudy.usercenter.entity.NewCourseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The public / trial / painting course detail pages: a course with the user's order of it, its lessons
 * and evaluations, the zero-price trial order, the VIP unlock, and the product and teacher of an ad.
 */
interface PublicCourseApi {
    @Headers("gateway: 1", "Unsafe: True")
    @GET("/joint/app/api/courseDetail/info")
    suspend fun getCalorieList(
        @Query("courseId") courseId: String,
        @Query("courseType") courseType: Int,
        @Query("userId") userId: Int?
    ): RespDataJavaBean<NewCourseBean>

    @Headers("gateway: 1", "Unsafe: True")
    @GET("/joint/app/api/courseDetail/dirList")
    suspend fun getCourseDirList(@Query("courseId") courseId: String): RespDataJavaBean<List<CourseDirBean>>

    @Headers("gateway: 1", "Unsafe: True")
    @GET("/joint/app/api/courseDetail/comments")
    suspend fun getCourseComments(@Query("courseId") courseId: String): RespDataJavaBean<CourseDetailCommentEntity>

    /** Body: appId, openId, bizInfo {courseId, courseType, userId...}, productList [{productId}]: {"orderNo"}. */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/courseDetail/trialOrder")
    suspend fun createTrialCourseOrder(@Body params: JsonObject): RespDataJsonObj

    /** Body: courseId, skuId. */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/courseDetail/vipUnlock")
    suspend fun unlockVipCourse(@Body params: JsonObject): RespDataJavaBean<String>

    @Headers("gateway: 1", "Unsafe: True")
    @GET("/joint/app/api/ad/productDetail")
    suspend fun getAdProductDetail(@Query("productSkuId") productId: Int): RespDataJavaBean<AdProdBean>

    /** Body: adId, productSkuId, buyPlanId, salePlanId, nickname. */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/ad/teacherQr")
    suspend fun getAdTeacherQr(@Body params: JsonObject): RespDataJavaBean<AdTeacherQrBean>
}
