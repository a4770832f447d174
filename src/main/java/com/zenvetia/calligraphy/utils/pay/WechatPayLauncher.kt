/*
 * Starts a WeChat Pay request through the WeChat open SDK, using prepay fields supplied by the
 * caller and the app ID from AppConstants.
 */
package com.zenvetia.calligraphy.utils.pay

import android.content.Context
import com.zenvetia.calligraphy.base.AppConstants
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/***
 * WechatPayLauncher.kt
 */
class WechatPayLauncher {
    companion object {
        fun sendWechatPay(
            context: Context,
            partnerId: String?,
            prepayId: String?,
            packageValue: String?,
            nonceStr: String?,
            timeStamp: String?,
            sign: String?,
            extData: String? = null
        ) {
            // If any required field is null, the method returns without creating the API or
            // sending anything, and the caller is not told.
            if (partnerId == null ||
                prepayId == null ||
                packageValue == null ||
                nonceStr == null ||
                timeStamp == null ||
                sign == null
            ) {
                return
            }
            val wXapi = WXAPIFactory.createWXAPI(context, null)
            val appId = AppConstants.WECHAT_APP_ID
            // The app ID is registered with the SDK before the request that carries it is sent.
            wXapi.registerApp(appId)
            val payRequest = PayReq()
            payRequest.appId = appId
            payRequest.partnerId = partnerId
            payRequest.prepayId = prepayId
            payRequest.packageValue = packageValue
            payRequest.nonceStr = nonceStr
            payRequest.timeStamp = timeStamp
            payRequest.sign = sign
            // Null and empty extData are both left unset on the request.
            if (!extData.isNullOrEmpty()) {
                payRequest.extData = extData
            }
            wXapi.sendReq(payRequest)
        }
    }
}
