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
        // The user id and login state are captured here, so the checks in onStart compare
        // against them.
        userId = UserManager.instance.userId
        loginState = UserManager.isLoggedIn(15)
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
        // loginState holds the value from onCreate, so onLoginStateChanged runs only on a real
        // change.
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
