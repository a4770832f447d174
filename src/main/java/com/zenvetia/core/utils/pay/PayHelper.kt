/*
 * Starts one payment. pay first checks that the chosen pay app is installed and rejects every code
 * except FM_WEIXIN. It then uses a coroutine to fetch the WeChat parameters from the cashier
 * service off the main thread, and passes them to WechatPayLauncher. Each failure before the
 * launch reaches the PayCallback as onPayError; a successful launch produces no callback here.
 */
package com.zenvetia.core.utils.pay

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.utils.pay.PayChannelChecker
import com.zenvetia.calligraphy.utils.pay.PayReqParam
import com.zenvetia.calligraphy.utils.pay.WechatPayLauncher
import payment.CashierApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ServiceLocator

/**
 * Pays an order through the channel the cashier picked: asks the server for the channel's pay
 * parameters and hands them to the pay app. Only WeChat can be launched; the result comes back as
 * the pay-result broadcast, never from here.
 */
class PayHelper {
    fun pay(activity: Activity, param: PayReqParam, callback: PayCallback) {
        val code = param.payMethodCode
        if (!PayChannelChecker().isChannelAvailable(activity, code)) {
            // FM_ALIPAY gets its own message; any other unavailable code gets the WeChat one.
            callback.onPayError(if (code == "FM_ALIPAY") "请先安装支付宝" else "请先安装微信")
            return
        }
        if (code != "FM_WEIXIN") {
            callback.onPayError("暂不支持该支付方式")
            return
        }
        // Uses the activity's lifecycle scope when it has one, so the request is cancelled when
        // the screen is destroyed; otherwise a new main-thread scope is used.
        val scope = (activity as? LifecycleOwner)?.lifecycleScope ?: MainScope()
        scope.launch {
            val body = JsonObject().apply {
                addProperty("orderNo", param.orderNumber)
                addProperty("payMethodCode", code)
                addProperty("payAmount", param.payAmountInput)
            }
            val resp = try {
                withContext(Dispatchers.IO) { ServiceLocator.create(CashierApi::class.java).pay(body) }
            } catch (e: Exception) {
                // Any exception from the call becomes null, so a thrown network error and a
                // missing response both reach the generic message below.
                null
            }
            val data = resp?.data
            if (resp == null || !resp.isSuccess() || data == null) {
                callback.onPayError(resp?.msg ?: "网络异常，请稍后重试")
                return@launch
            }
            // Reads one field as a string, giving null when the key is absent or holds JSON null,
            // so either case passes null to the launcher instead of throwing.
            fun str(key: String) = data.get(key)?.takeIf { !it.isJsonNull }?.asString
            WechatPayLauncher.sendWechatPay(activity, str("partnerId"), str("prepayId"), str("packageValue"),
                str("nonceStr"), str("timeStamp"), str("sign"))
        }
    }
}
