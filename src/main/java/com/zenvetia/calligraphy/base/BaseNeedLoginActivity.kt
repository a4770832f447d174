/*
 * Activity base that records the user id and login state in onCreate. On each restart it compares
 * them with the current values and calls onUserChanged or onLoginStateChanged for every change it
 * finds.
 */
package com.zenvetia.calligraphy.base

import android.os.Bundle
import user.UserManager

/**
 * className: BaseNeedLoginActivity
 * @description: 需要登录相关 activity 的基类。用户切换账号或登入/登出时，回调相应方法
 */
abstract class BaseNeedLoginActivity : BaseActivity() {
    private var userId: Int? = null
    private var loginState: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = UserManager.instance.userId
        loginState = UserManager.isLoggedIn(15)
    }

    override fun onRestart() {
        super.onRestart()
        // user changed
        val tmpUserId = UserManager.instance.userId
        // A null stored id counts as a change, so onUserChanged fires whenever the stored id is
        // null, even if the current id is also null.
        if (userId == null || tmpUserId != userId) {
            userId = tmpUserId
            onUserChanged()
        }

        // login state changed
        val tmpLoginState = UserManager.isLoggedIn(15)
        // Both callbacks can fire on the same restart, with the user check first.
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
