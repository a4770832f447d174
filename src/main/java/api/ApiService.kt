package api

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The app's general endpoints of the user centre (feedback, ...).
 */
interface ApiService {

    /** 意见反馈：{"content": ...} */
    @POST("/joint/app/api/feedback/submit")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun submit(@Body params: JsonObject): RespDataJavaBean<Any>
}
