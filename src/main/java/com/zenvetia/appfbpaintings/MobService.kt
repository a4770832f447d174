package com.zenvetia.appfbpaintings

import android.content.Context
import com.zenvetia.dailystudy.router.mipushservice.MobInitService
import cache.CacheManager

/**
 * The push service's start-up (route /lapp/mobinit). The vendor push SDK isn't part of this build, so
 * no push channel opens; the consent it was given is kept so that it is submitted once.
 */
class MobService : MobInitService {
    override fun init(context: Context?) {}

    override fun submitPrivacyGrant() {
        CacheManager.putBoolean("mobPrivacySubmit", true)
    }

    override fun initialize(callback: Runnable?) {
        callback?.run()
    }
}
