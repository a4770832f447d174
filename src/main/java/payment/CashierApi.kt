/*
 * Each cashier call is a suspend POST that takes a Gson JsonObject body and returns a
 * RespDataJavaBean envelope. Every call sends the headers "gateway:1" and "Unsafe: True".
 */
package payment

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.core.bean.PaymentEntity
import com.zenvetia.mall.order.instalment.entity.InstalMentEntity
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** The cashier's endpoints: an order's pay info, instalment plans and the channel's pay parameters. */
interface CashierApi {
    /**
     * PayPresenterImpl sends {"orderNo": id} here and keeps the returned PaymentEntity.
     */
    @POST("/joint/itemOrder/payInfo")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun payInfo(@Body body: JsonObject): RespDataJavaBean<PaymentEntity>

    /**
     * Returns the instalment plans as a list.
     */
    @POST("/joint/itemOrder/instalmentList")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun instalmentList(@Body body: JsonObject): RespDataJavaBean<List<InstalMentEntity>>

    /**
     * The data comes back as a raw JsonObject, not a typed entity.
     */
    @POST("/joint/itemOrder/pay")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun pay(@Body body: JsonObject): RespDataJavaBean<JsonObject>
}
