package navigation

import account.LoginManager
import android.content.Context
import request.ApiRequest
import router.Router

/**
 * Opens the login screen: one-click login where this device offers it, else the SMS-code login.
 */
object LoginNavigator {
    const val ONE_CLICK_LOGIN = "/dailylogic/OneClickLoginActivity"
    const val FREE_LOGIN = "/dailylogic/freeloginactivity"

    @JvmStatic
    fun toLogin(context: Context?) {
        val path = if (LoginManager.oneClickLoginEnabled().get()) ONE_CLICK_LOGIN else FREE_LOGIN
        Router.getInstance().build(path).navigation(context)
    }

    @JvmStatic
    fun navigateToLogin(context: Context?) = toLogin(context)

    @JvmStatic
    fun openLogin(context: Context?) = toLogin(context)

    @JvmStatic
    fun launchLogin(context: Context?) = toLogin(context)

    @JvmStatic
    fun startLogin(context: Context?) = toLogin(context)

    @JvmStatic
    fun toSignIn(context: Context?) = toLogin(context)

    @JvmStatic
    fun navigate(context: Context?) = toLogin(context)

    /** Opens a web page of the app. */
    @JvmStatic
    fun openPage(url: String?, title: String?) = ApiRequest().url(url).title(title).start()

    /** Back to the home screen on the tab of [tabIndex] (a TabType ordinal). */
    @JvmStatic
    fun toHome(tabIndex: Int) {
        Router.getInstance().build("/app/HomeActivity")
            .withBoolean("isSwitchTab", true)
            .withInt("targetIndex", tabIndex)
            .navigation()
    }
}
