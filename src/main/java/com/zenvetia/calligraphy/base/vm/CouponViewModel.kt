/*
 * Claims VIP coupons for a SKU. takeVipCoupon builds the JSON body, and requestCoupon sends it on
 * the IO dispatcher through the CouponService held by ServiceLocator.
 */
package com.zenvetia.calligraphy.base.vm

import androidx.lifecycle.ViewModel
import network.ServiceLocator
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import api.CouponService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import user.UserManager

class CouponViewModel: ViewModel() {
    private suspend fun requestCoupon(params: JsonObject): RespDataJavaBean<Int> {
        return withContext(Dispatchers.IO) {
            try {
                val couponService = ServiceLocator.get(CouponService::class.java)
                couponService.takeVipCoupon(params)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from the lookup or the call becomes an error bean that carries the
                // cause, so callers check the result instead of catching.
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }

    suspend fun takeVipCoupon(
        skuId: Int,
        ids: MutableList<Int>
    ): RespDataJavaBean<Int> {
        val params = JsonObject().apply {
            addProperty("skuId", skuId)
            addProperty("appId", AppConfig.appId())
            addProperty("userId", UserManager.getInstance().userId())
        }
        // Ids keep their list order: for example, ids [3, 5] give "couponIds":[3,5], and an empty
        // list sends an empty array.
        params.add("couponIds", JsonArray().apply {
            ids.forEach {
                add(it)
            }
        })
        return requestCoupon(params)
    }
}
