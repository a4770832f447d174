package com.zenvetia.appfbpaintings

import android.content.Context
import com.zenvetia.dailystudy.router.mipushservice.MobInitService
import account.LoginManager
import app.push.PushManager
import cache.CacheManager
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver
import prefs.PreferenceHelper

/**
 * The push service's start-up (route /lapp/mobinit): the vendor push SDK's registration id is the one the
 * device uploads, and a tapped message goes to its page (an IM one is kept for home to show after the IM
 * login). The consent it was given is kept so that it is submitted once.
 */
class MobService : MobInitService {
    override fun init(context: Context?) {}

    override fun submitPrivacyGrant() {
        CacheManager.putBoolean("mobPrivacySubmit", true)
    }

    override fun initialize(callback: Runnable?) {
        MobPush.getRegistrationId { LoginManager.getInstance().setRegId(it) }
        MobPush.addPushReceiver(receiver)
        callback?.run()
    }

    companion object {
        private val receiver = object : MobPushReceiver {
            override fun onNotifyMessageOpenedReceive(context: Context, message: MobPushNotifyMessage) {
                if ("IM" == message.extrasMap["messageSource"]) PreferenceHelper.putObject("push_data", message.extrasMap)
                PushManager.dispatchMessage(context, message.title, message.extrasMap)
            }
        }
    }
}
