package com.zenvetia.dailystudy.im

import android.content.Context
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener

/** Starts the IM SDK once for the app and logs the IM user in with the credentials the backend hands out. */
object ImLoginHelper {

    @JvmStatic
    fun init(context: Context, sdkAppId: Int, config: Any?, listener: V2TIMSDKListener?) {
        V2TIMManager.getInstance().addIMSDKListener(listener)
        V2TIMManager.getInstance().initSDK(context, sdkAppId, config)
    }

    @JvmStatic
    fun login(userId: String?, userSig: String?, callback: V2TIMCallback?) {
        V2TIMManager.getInstance().login(userId, userSig, callback)
    }
}
