package publicclass

import com.zenvetia.calligraphy.customtab.PublicClassSkuBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.learn.entity.PublicClassBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Public classes: the skus the user has public classes of, and the classes of one sku.
 */
interface PublicClassApi {
    @Headers("gateway: 1", "Unsafe: True")
    @GET("/joint/app/api/publicClass/skuList")
    suspend fun getPublicCourseSkuId(): RespDataJavaBean<List<PublicClassSkuBean>?>

    @Headers("gateway: 1", "Unsafe: True")
    @GET("/joint/app/api/publicClass/classList")
    suspend fun getPublicClassList(@Query("skuId") skuId: Int): RespDataJavaBean<List<PublicClassBean>?>
}
