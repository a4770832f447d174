package com.zenvetia.calligraphy.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives the WeChat login broadcast (WXEntryActivity) and hands its auth code on. */
class FreeStudyBroadcastReceiver(private val callback: WxLoginCallback) : BroadcastReceiver() {

    interface WxLoginCallback {
        fun requestVerifyCode(code: String?)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "com.freestudy.app.ACTION_WE_CHAT_LOGIN") {
            callback.requestVerifyCode(intent.getStringExtra("bundleData"))
        }
    }
}
