/*
 * Retrofit service that POSTs a JSON body to fetch the user's app mode, wrapped in a Call.
 */
package app.playmode

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj as RespJsonObj
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ModeApi {
    @Headers("common_params: version_info")
    @POST("login/userManage/getUserAppModel")
    fun getUserAppModel(@Body body: JsonObject): Call<RespJsonObj>
}
