/*
 * Backs the VIP purchase screen: each public method builds a request, runs it through
 * CouponService from ServiceLocator on the IO dispatcher, and publishes the outcome through a
 * private MutableLiveData exposed only as read-only LiveData. The private request helpers catch
 * thrown exceptions and return a RespDataJavaBeanError instead, so callers branch on the response
 * object rather than catching. VIP info, available coupons, a single matched coupon, the order
 * payment data, pay status and error text each have their own stream. getCouponList also keeps the
 * pages counter across calls to decide whether an expiry toast is shown.
 */
package com.zenvetia.dailystudy.usercenter.ui.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.bean.CouponEntity
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.ui.VipCouponBean
import com.zenvetia.calligraphy.ui.VipCouponWrapBean
import com.zenvetia.calligraphy.ui.VipInfo
import com.zenvetia.calligraphy.ui.VipOrderReq
import com.zenvetia.calligraphy.ui.VipPayBean
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.calligraphy.utils.ToastUtils
import network.ServiceLocator
import api.CouponService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipViewModel : ViewModel() {

    private val _vipInfo = MutableLiveData<VipInfo>()

    val vipInfo: LiveData<VipInfo>
        get() =_vipInfo



    private val _vipPay = MutableLiveData<VipPayBean>()

    val vipPay: LiveData<VipPayBean>
        get() = _vipPay



    private val _errorMessage = MutableLiveData<String>()

    val errorMessage: LiveData<String>
        get() = _errorMessage



    /**
     * Written only by getPayStatus, which posts false whenever the response fails or carries null
     * data.
     */
    private val _payStatus = MutableLiveData<Boolean>()
    val payStatus: LiveData<Boolean>
        get() = _payStatus



    // 优惠券列表请求
    private val _vipCoupons = MutableLiveData<VipCouponWrapBean>()

    val vipCoupons: LiveData<VipCouponWrapBean>
        get() = _vipCoupons


    //优惠券接口返回
    private val _coupon = MutableLiveData<CouponEntity>()
    /**
     * Filled by getCouponList; it can be posted as null when the returned list is empty and tips
     * are off.
     */
    val coupon: LiveData<CouponEntity>
        get() = _coupon

    //领取优惠券
    private suspend fun takeVipCouponReq(params:JsonObject): RespDataJavaBean<Int> {
        // Runs the call on IO; an exception becomes an error bean carrying the message and cause,
        // so this suspend function returns a response instead of propagating the failure, and
        // getVipInfoReq, getVipCouponReq, submitReq and getPayStatusReq do the same.
        return withContext(Dispatchers.IO) {
           try { ServiceLocator.instance.getService(CouponService::class.java).takeCoupon(params) } catch (e: Exception) {
                e.printStackTrace()
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }

    //会员信息
    private suspend fun getVipInfoReq(params:JsonObject):RespDataJavaBean<VipInfo> {
        return withContext(Dispatchers.IO){
           try {  ServiceLocator.instance.getService(CouponService::class.java).vipInfo(params) } catch (e: Exception) {
                e.printStackTrace()
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }
    // 获取可用优惠券
    private suspend fun getVipCouponReq(params: JsonObject): RespDataJavaBean<VipCouponWrapBean> {
        return withContext(Dispatchers.IO){
           try {  ServiceLocator.instance.getService(CouponService::class.java).vipCoupon(params) } catch (e: Exception) {
                e.printStackTrace()
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }
    //提交订单
    private suspend fun submitReq(req: VipOrderReq): RespDataJavaBean<VipPayBean> {
        return withContext(Dispatchers.IO){
           try {  ServiceLocator.instance.getService(CouponService::class.java).submit(req) } catch (e: Exception) {
                e.printStackTrace()
                RespDataJavaBeanError("网络请求异常", e)
            }
        }

    }

    //领取优惠券接口
    suspend fun takeVipCoupon(skuId: Int, coupons: Set<VipCouponBean>): RespDataJavaBean<Int> {
        // Because coupons is a Set, equal beans appear once; skuId 7 with coupon ids 11 and 12
        // gives {"skuId":7,"appId":…,"couponIds":[11,12]}.
        val params = JsonObject().apply {
            addProperty("skuId", skuId)
            addProperty("appId", AppConfig.AppConfigInstance.appId())
            val tmp = JsonArray()
            coupons.forEach { tmp.add(it.couponId) }
            add("couponIds", tmp)
        }

        return takeVipCouponReq(params)

    }

    fun buyVip(prodId: Int, couponId: Int?){
        viewModelScope.launch {
           try {
               // submitReq already turns request failures into an error bean, so the outer catch
               // covers exceptions from building the order or reading the response.
               val bean = submitReq(VipOrderReq.create(prodId, couponId))
               if (bean.isSuccessDataNotNull()) {
                   _vipPay.value = bean.data
               }else{
                   _errorMessage.value = bean.rsdesp
               }
           }catch (e:Exception){
               _errorMessage.value = "请求接口异常 " + e.stackTraceToString()
           }
        }
    }

    fun getCouponList(productSkuId: Int?, couponId: Int?, isShowTips: Boolean){
        // A null sku returns before any coroutine starts, so no LiveData changes.
        productSkuId ?: return
        viewModelScope.launch {
             val bean = withContext(Dispatchers.IO){
                try {
                    ServiceLocator.instance.getService(CouponService::class.java).couponList(productSkuId)
                }catch (e:Exception){
                    e.printStackTrace()
                    RespDataJavaBeanError("网络异常")
                }
            }
            // A failed response posts nothing, leaving coupon at its previous value.
            if (bean.isSuccess){
                if (bean.value == null) return@launch
                if (isShowTips){
                    val coupon = bean.value!!.find {
                        it.couponId ==  couponId
                    }
                    // 仅首次未找到时提示
                    if (coupon == null && pages == 0){
                       ToastUtils.show("您来晚啦，优惠券已过期，下次早点领取～")
                    }
                    // pages grows after every successful tips call, found or not: the first miss
                    // toasts and sets pages to 1, later misses stay silent.
                    pages +=1
                    if (coupon != null){
                        _coupon.value = coupon

                    }else {
                        // When the coupon is missing, coupon keeps its old value rather than being
                        // cleared.
                        return@launch
                    }
                }else {
                    // Without tips the first coupon in the list is taken, or null for an empty
                    // list.
                    _coupon.value = if (bean.value!!.isNotEmpty()) bean.value?.first() else null
                }

            }
        }
    }

    /**
     * Shared counter across getCouponList calls, starting at zero for each new ViewModel.
     */
    var pages = 0

    //获取支付状态
    suspend fun getPayStatus(orderId: String): RespDataJavaBean<Boolean> {
        val bean = getPayStatusReq(orderId)
        // Assigning value here requires the caller to be on the main thread, as LiveData setValue
        // demands.
        _payStatus.value = if (bean.isSuccessDataNotNull()) bean.data else false
        return bean
    }

    //获取支付状态
    suspend fun getPayStatusReq(orderId: String): RespDataJavaBean<Boolean> {
        return  withContext(Dispatchers.IO) {
            try { ServiceLocator.instance.getService(CouponService::class.java).payStatus(orderId) } catch (e: Exception) {
                e.printStackTrace()
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }

    //当前sku可用优惠券
    fun getVipCoupon(skuId: Int){
        // Not using the default main dispatcher here, so where the value assignment below runs
        // depends on KotlinExt.dispatcher().
        viewModelScope.launch( KotlinExt.dispatcher() ) {
            val params = JsonObject().apply {
                addProperty("skuId", skuId)
                addProperty("appId", AppConfig.AppConfigInstance.appId())
            }
            val bean = getVipCouponReq(params)
            // Failure leaves the last posted coupons in place; an empty list clears them.
            if (bean.isSuccessDataNotNull()){
                _vipCoupons.value = bean.data
            }

        }
    }

    //会员购买页面信息
    fun getVipInfo(skuId: Int, productSkuId: Int? = null){
        viewModelScope.launch( KotlinExt.dispatcher() ) {
            val params = JsonObject().apply {
                addProperty("skuId", skuId)
            }
            val bean = getVipInfoReq(params)
            if (bean.isSuccessDataNotNull()){
               // With productSkuId 5 and entries with ids 3 and 5, the selects become 0 and 1;
               // with 9 or null no entry matches.
               val res = bean.data!!.vipList.find {
                    productSkuId != null && it.productSkuId == productSkuId
                }
                // Selection flags are rewritten only on a match; otherwise the server's select
                // values are posted unchanged.
                if (res != null){
                    bean.data!!.vipList.forEach {
                        it.select = if (productSkuId != null && it.productSkuId == productSkuId) 1 else 0
                    }
                }
                _vipInfo.value = bean.data
            }
        }
    }

}
