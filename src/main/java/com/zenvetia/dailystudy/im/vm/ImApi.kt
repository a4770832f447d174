package com.zenvetia.dailystudy.im.vm

import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.im.entity.GroupListEntity
import com.zenvetia.dailystudy.im.entity.MiniProgramParam
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/** The painting groups (IM groups) of the user and the mini program link of a module. */
interface ImApi {
    /** The painting groups, each with inGroupFlag 1 when the user is a member. */
    @Headers("gateway:1", "Unsafe: True")
    @GET("/live/api/imGroup/groupList")
    suspend fun fetchGroupList(): RespDataJavaBean<List<GroupListEntity>>

    /** Body: moduleKey, extraParam. */
    @Headers("gateway:1", "Unsafe: True")
    @POST("/joint/app/api/module/miniProgram")
    suspend fun fetchMiniProgram(@Body body: JSONObject): RespDataJavaBean<MiniProgramParam>
}
