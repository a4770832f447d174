package com.zenvetia.dailystudy.usercenter.serviceimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.router.messageservice.mipushservice.UserCenterPushService

/** The user centre's push service: nothing calls on it beyond its start, when ARouter makes it. */
@Route(path = "/app/UserCenterPushServiceImpl")
class UserCenterPushServiceImpl : UserCenterPushService {
    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }
}
