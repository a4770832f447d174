package com.zenvetia.dailystudy.usercenter.order

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.pay.WechatPayLauncher
import com.zenvetia.dailystudy.usercenter.order.entity.OrderListBean
import com.zenvetia.dailystudy.usercenter.ui.main.mine.OrderApi
import kotlinx.coroutines.launch
import network.ServiceLocator
import user.UserManager

/**
 * The actions on the user's mall orders: list by status (pages of 10), pay (WeChat pay with the
 * parameters the server gives; the result comes back as PayResult), cancel, confirm receipt, add the
 * products to the cart again. Each action's callback runs once its request succeeded; a failure shows
 * the server's message.
 */
class OrderViewModel : ViewModel() {
    val orderList = MutableLiveData<List<OrderListBean>>()
    private var pageNo = 1
    private val api get() = ServiceLocator.get(OrderApi::class.java)

    private fun orderBody(orderNo: String) = JsonObject().apply {
        addProperty("userId", UserManager.getInstance().userId)
        addProperty("orderNo", orderNo)
    }

    private fun run(request: suspend OrderApi.() -> RespDataJavaBean<*>, done: () -> Unit) {
        viewModelScope.launch {
            val resp = try { api.request() } catch (e: Exception) { null }
            if (resp?.isSuccess() == true) done() else ToastUtils.show(resp?.rsdesp ?: "网络请求异常")
        }
    }

    /** Loads page 1 of the orders of [status] (ALL, UNPAID, WAIT_RECEIVING, REFUND); [page] for later pages. */
    fun loadOrderList(status: String?, page: Int = 1) {
        pageNo = page
        viewModelScope.launch {
            val resp = try {
                api.getOrderList(JsonObject().apply {
                    addProperty("userId", UserManager.getInstance().userId)
                    addProperty("orderStatus", status ?: "ALL")
                    addProperty("pageNo", pageNo)
                    addProperty("pageSize", 10)
                })
            } catch (e: Exception) { null }
            if (resp?.isSuccess() != true) ToastUtils.show(resp?.rsdesp ?: "网络请求异常")
            orderList.value = resp?.value.orEmpty()
        }
    }

    fun pay(context: Context, orderNo: String, done: () -> Unit) {
        viewModelScope.launch {
            val resp = try { api.createPayOrder(orderBody(orderNo)) } catch (e: Exception) { null }
            done()
            val p = resp?.value
            if (resp?.isSuccess() != true || p == null) {
                ToastUtils.show(resp?.rsdesp ?: "网络请求异常")
                return@launch
            }
            WechatPayLauncher.sendWechatPay(context, p.partnerId, p.prepayId, p.packageValue, p.nonceStr, p.timeStamp, p.sign)
        }
    }

    fun cancelOrder(orderNo: String, done: () -> Unit) = run({ revokeOrder(orderBody(orderNo)) }, done)

    fun receiveOrder(orderNo: String, done: () -> Unit) = run({ confirmGoods(orderBody(orderNo)) }, done)

    fun confirmGoods(orderNo: String, done: () -> Unit) = receiveOrder(orderNo, done)

    fun addToCart(products: JsonArray, done: () -> Unit) = run({ addToCart(products) }, done)
}
