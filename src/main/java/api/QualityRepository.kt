package api

import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.quality.entity.AllQualityCourseEntity
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The course-centre tab: the trial, public and advanced courses of a sku.
 */
interface QualityRepository {
    @Headers("gateway: 1", "Unsafe: True")
    @GET("/joint/app/api/qualityCourse/all")
    suspend fun getAllQualityCourse(@Query("skuId") skuId: Int?): RespDataJavaBean<AllQualityCourseEntity>
}
