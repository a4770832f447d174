/*
 * Declares the Retrofit suspend calls for family members: add, delete, list and update send a Gson
 * JsonObject by POST, and the member types come by GET with no body. Every call sends the same
 * three headers.
 */
package com.zenvetia.dailystudy.usercenter.ui.userinfo

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj
import com.zenvetia.dailystudy.usercenter.entity.FamilyMemberEntity
import com.zenvetia.dailystudy.usercenter.entity.MemberType
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/** The family members' endpoints (MembersModel). */
interface BuildVersion {
    @POST("/joint/app/api/family/member/add")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun addMember(@Body params: JsonObject): RespDataJavaBean<FamilyMemberEntity>

    @POST("/joint/app/api/family/member/delete")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun deleteMember(@Body params: JsonObject): RespDataJavaBean<Boolean>

    @POST("/joint/app/api/family/member/list")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getMemberList(@Body params: JsonObject): RespDataJavaBean<List<FamilyMemberEntity>>

    @GET("/joint/app/api/family/member/types")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getMemberTypes(): RespDataJavaBean<List<MemberType>>

    /**
     * Unlike the other calls, the update's reply stays an untyped RespDataJsonObj, so callers read
     * its fields themselves.
     */
    @POST("/joint/app/api/family/member/update")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun updateMember(@Body params: JsonObject): RespDataJsonObj
}
