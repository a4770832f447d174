/*
 * Runs the purchase flow for a paid membership: it loads the product list for a sku, submits an
 * order and checks whether an order was paid. Each network call goes through a private suspend
 * helper that runs on the IO dispatcher and turns any thrown exception into an error response, so
 * callers only inspect the returned bean. Results come out through LiveData: payBean or error
 * after an order, cheapestProd and vipInfo after loading products, and payStatus after a status
 * check.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.ui.VipInfo
import com.zenvetia.calligraphy.ui.VipOrderReq
import com.zenvetia.calligraphy.ui.VipPayBean
import com.zenvetia.calligraphy.ui.VipProd
import com.zenvetia.calligraphy.ui.bbs.BBSBaseRepo
import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.calligraphy.utils.SingleLiveData
import api.CouponService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaintingDetailBuyViewModel(repo: BBSBaseRepo) : BBSBaseViewModel(repo) {

    private val vipInfo = MutableLiveData<VipInfo>()

    val payBean = SingleLiveData<VipPayBean>()

    val error = SingleLiveData<String>()

    //用于查询支付状态
    private val payStatus = MutableLiveData<Boolean>()

    // 售价最低的产品
    val cheapestProd = MutableLiveData<VipProd>()

    //购买
    fun buyVip(prodId: Int, couponId: Int? = null) {
        viewModelScope.launch {
            try {
                // submit already turns network exceptions into an error bean, so the surrounding
                // catch only sees failures outside that helper, such as in building the request.
                var b = submit(VipOrderReq.create(prodId, couponId))
                if (b.isSuccessDataNotNull()) {
                    payBean.value = b.data!!
                } else {
                    error.value = b.rsdesp
                }
            } catch (e: Exception) {
                error.value = "请求接口异常 ${e.stackTraceToString()}"
            }
        }
    }

    /**
     * 查询订单支付状态
     */
    suspend fun getPayStatus(orderNo: String): RespDataJavaBean<Boolean> {
        val b = getPayStatusReq(orderNo)
        // A failed request or a null payload both count as unpaid.
        payStatus.value = if (b.isSuccessDataNotNull()) b.data!! else false
        return b
    }

    //VIP产品信息
    fun getVipInfo(skuId: Int, productSkuId: Int? = null) {
        viewModelScope.launch(KotlinExt.dispatcher()) {
            val param = JsonObject()
            param.addProperty("skuId", skuId)
            val b = getVIPInfo(param)
            if (b.isSuccessDataNotNull()) {
                // A product with no salePrice ranks as 0.0, so for prices 30.0, null and 12.0 the
                // unpriced product becomes cheapestProd.
                b.value?.vipList?.minByOrNull { prod ->
                    prod.salePrice ?: 0.0
                }?.let { cheapestProd.value = it }
                val vipInfo = b.data!!
                val vips = vipInfo.vipList
                // Preselection only happens on a match: if productSkuId is null or absent from the
                // list, the select flags from the server are kept.
                var sku = vips.find { it.productSkuId == productSkuId }
                if (sku != null) {
                    vips.forEach { it.select = if (it.productSkuId == productSkuId) 1 else 0 }
                }
                // The qualified name is needed because the local val vipInfo hides the field.
                this@PaintingDetailBuyViewModel.vipInfo.value = vipInfo
            }
        }
    }

    /**
     * 根据skuId获取商品信息
     */
    private suspend fun getVIPInfo(params: JsonObject): RespDataJavaBean<VipInfo> = withContext(Dispatchers.IO) {
        try {
            ServiceLocator.get(CouponService::class.java).vipInfo(params)
        } catch (e: Exception) {
            e.printStackTrace()
            RespDataJavaBeanError("网络请求异常", e)
        }
    }

    private suspend fun getPayStatusReq(orderId: String): RespDataJavaBean<Boolean> =
        withContext(Dispatchers.IO) {
            try {
                ServiceLocator.get(CouponService::class.java).payStatus(orderId)
            } catch (e: Exception) {
                e.printStackTrace()
                RespDataJavaBeanError("网络请求异常", e)
            }
        }

    private suspend fun submit(params: VipOrderReq): RespDataJavaBean<VipPayBean> =
        withContext(Dispatchers.IO) {
            try {
                ServiceLocator.get(CouponService::class.java).submit(params)
            } catch (e: Exception) {
                e.printStackTrace()
                RespDataJavaBeanError("网络请求异常", e)
            }
        }

}
