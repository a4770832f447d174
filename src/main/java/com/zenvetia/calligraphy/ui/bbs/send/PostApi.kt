package com.zenvetia.calligraphy.ui.bbs.send

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendPostReq
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendTaskResp
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** Publishing: a post (topic, article, note, question, homework) and what goes with a post. */
interface PostApi {
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/social/task/submitTask")
    suspend fun submitTask(@Body req: SendPostReq): RespDataJavaBean<SendTaskResp>

    /** Links a post to the masterpiece it copies (opusId). */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/social/task/submitCopyPainting")
    suspend fun submitCopyPainting(@Body params: JsonObject): RespDataJsonObj

    /** Adds a framed picture of a post to the classmates' works. */
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/social/task/submitStudentWork")
    suspend fun submitStudentWork(@Body params: JsonObject): RespDataJsonObj
}
