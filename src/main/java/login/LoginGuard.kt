package login

import android.content.Context
import app.common.NetworkUtils
import router.LoginHelper

/**
 * Gate for actions that need a logged-in user: without a login it opens the login screen and tells
 * the caller to stop.
 */
object LoginGuard {
    @JvmStatic
    fun shouldBlock(context: Context?): Boolean {
        if (NetworkUtils.isLogin(context)) return false
        LoginHelper.goLogin(context)
        return true
    }
}
