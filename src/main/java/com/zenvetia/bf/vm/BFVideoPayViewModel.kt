package com.zenvetia.bf.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.RetrofitClient
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.zenvetia.bf.api.BFVideoApi
import com.zenvetia.bf.entity.BFDepositPaymentBean
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.pay.PayChannelChecker
import kotlinx.coroutines.launch

/**
 * Deposits and orders of the course video's goods. A deposit is asked of the server and paid in
 * the payment dialog; an order is created and paid at the cashier. Nothing here marks anything
 * paid: the pay result broadcast tells the screen.
 */
class BFVideoPayViewModel(application: Application) : AndroidViewModel(application) {
    /** The text of the success dialog of the payment under way. */
    val payTip = MutableLiveData<String>()
    val paymentInfo = MutableLiveData<BFDepositPaymentBean>()
    val depositPayFailed = MutableLiveData<Boolean>()
    val requestDone = MutableLiveData<Boolean>()
    /** Title and order number of the payment under way, for the success dialog. */
    val paidOrderInfo = MutableLiveData<String?>()
    val paidExtraInfo = MutableLiveData<String?>()
    private val api get() = RetrofitClient.instance.create(BFVideoApi::class.java)

    fun isPayAppInstalled(context: Context): Boolean = PayChannelChecker().run {
        isChannelAvailable(context, "FM_WEIXIN") || isChannelAvailable(context, "FM_ALIPAY")
    }

    fun requestDepositPay(classId: Int?, liveId: String?, json: JsonObject) {
        viewModelScope.launch {
            onPayment(runCatching { api.depositPay(json) }.getOrNull()?.takeIf { it.isSuccess() }?.data)
        }
    }

    fun payUnpaidDeposit(depositNo: String?) {
        viewModelScope.launch {
            payTip.value = "订金支付成功"
            val body = JsonObject().apply { addProperty("depositNo", depositNo) }
            onPayment(runCatching { api.unpaidDepositPay(body) }.getOrNull()?.takeIf { it.isSuccess() }?.data)
        }
    }

    private fun onPayment(payment: BFDepositPaymentBean?) {
        if (payment == null) {
            depositPayFailed.value = true
        } else {
            paidOrderInfo.value = payTip.value
            paidExtraInfo.value = payment.depositNo
            paymentInfo.value = payment
        }
        requestDone.value = true
    }

    /**
     * Creates the order when [orderNumber] is empty, then opens the cashier for it. Returns the
     * order number, or null when no order could be had.
     */
    suspend fun payOrder(context: Context, orderNumber: String?, json: JsonObject): String? {
        var number = orderNumber
        if (number.isNullOrEmpty()) {
            val resp = runCatching { api.createOrder(json) }.getOrNull()
            number = resp?.takeIf { it.isSuccess() }?.data?.orderNumber
            if (number.isNullOrEmpty()) {
                ToastUtils.showShort(context, resp?.data?.errorMsg ?: resp?.msg ?: "下单失败")
                requestDone.value = true
                return null
            }
        }
        paidOrderInfo.value = payTip.value
        paidExtraInfo.value = number
        ARouter.getInstance().build("/mall/AppPayActivity")
            .withString("orderId", number)
            .withBoolean("isFromVideoPage", true)
            .navigation(context)
        return number
    }
}
