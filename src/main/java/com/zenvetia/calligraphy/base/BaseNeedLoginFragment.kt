package com.zenvetia.calligraphy.base

import android.os.Bundle
import user.UserManager

/**
 * className: BaseNeedLoginFragment
 * @description: 需要登录相关 fragment 的基类。用户切换账号或登入/登出时，回调相应方法
 */
open class BaseNeedLoginFragment : BaseFragment {
    private var userId: Int? = null
    private var loginState: Boolean? = null

    constructor() : super()

    /**
     * Neither constructor sets state; both are read from UserManager in the lifecycle callbacks.
     */
    constructor(layoutId: Int) : super(layoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the user id is captured here, so the state below is still null at the first
        // onStart.
        userId = UserManager.instance.userId
    }

    override fun onStart() {
        super.onStart()
        // user changed
        val tmpUserId = UserManager.instance.userId
        if (userId == null || tmpUserId != userId) {
            userId = tmpUserId
            onUserChanged()
        }

        // login state changed
        val tmpLoginState = UserManager.isLoggedIn(15)
        // On the first onStart loginState is null, so onLoginStateChanged runs once before any
        // real change.
        if (tmpLoginState != loginState) {
            loginState = tmpLoginState
            onLoginStateChanged()
        }
    }

    open fun onUserChanged() {
    }

    open fun onLoginStateChanged() {
    }
}
