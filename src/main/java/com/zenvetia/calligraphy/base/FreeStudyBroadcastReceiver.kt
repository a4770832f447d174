package com.zenvetia.calligraphy.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hears the WeChat sign-in result that WXEntryActivity broadcasts (action ACTION_WE_CHAT_LOGIN,
 * the auth code in "bundleData") and hands the code to the callback.
 */
class FreeStudyBroadcastReceiver(private val callback: WxLoginCallback) : BroadcastReceiver() {

    interface WxLoginCallback {
        fun requestVerifyCode(code: String?)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ACTION_WE_CHAT_LOGIN) {
            callback.requestVerifyCode(intent.getStringExtra("bundleData"))
        }
    }

    companion object {
        const val ACTION_WE_CHAT_LOGIN = "com.freestudy.app.ACTION_WE_CHAT_LOGIN"
    }
}
