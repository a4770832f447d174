package com.zenvetia.dailystudy.router.mipushservice

import com.alibaba.android.arouter.facade.template.IProvider

/** Push service start-up, found through ARouter at /lapp/mobinit. */
interface MobInitService : IProvider {
    /** Hands the user's privacy consent on to the push service. */
    fun submitPrivacyGrant()

    fun initialize(callback: Runnable?)
}
