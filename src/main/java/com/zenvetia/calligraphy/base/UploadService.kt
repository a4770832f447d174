package com.zenvetia.calligraphy.base

import com.zenvetia.calligraphy.base.bean.BfUploadImageBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** Picture upload: a multipart form with the file ("file") and its type ("fileType", 0: picture). */
object UploadService {
    interface UploadApi {
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/file/upload")
        suspend fun upload(@Body body: MultipartBody): RespDataJavaBean<List<BfUploadImageBean>?>

        /** The test environment's upload; the same service here. */
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/file/upload")
        suspend fun uploadDebug(@Body body: MultipartBody): RespDataJavaBean<List<BfUploadImageBean>?>
    }
}
