/*
 * Reports whether a payment channel code can be used on this device: "FM_WEIXIN" depends on the
 * WeChat check, "FM_ALIPAY" on whether the Alipay package is installed, and any other code, null
 * included, counts as available.
 */
package com.zenvetia.calligraphy.utils.pay

import android.content.Context
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.WeChatUtils

open class PayChannelChecker {
    companion object {

    }

    fun isChannelAvailable(mContext: Context, channel: String?): Boolean {
        return when (channel) {
            "FM_WEIXIN" -> {
                WeChatUtils.isWeChatInstalled(mContext)
            }
            "FM_ALIPAY" -> {
                ActivityUtil.isPackageInstalled(mContext, "com.eg.android.AlipayGphone")
            }
            else -> {
                true
            }
        }
    }
}
