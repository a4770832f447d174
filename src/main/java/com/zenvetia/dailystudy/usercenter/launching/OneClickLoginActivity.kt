/*
 * Shows the SDK's one-click login page through JVerificationInterface and falls back to
 * FreeLoginActivity when that page can't be used or fails. onCreate asks the view model for
 * protocol URLs and, after a 300 ms delay, calls startOneClickLogin. That method checks the SDK,
 * installs the UI built by buildAuthConfig and calls loginAuth. Results reach onAuthResult, whose
 * 6000 branch hands the token to LoginBasePresenter with this activity as its LoginView. The
 * custom "switch login" view also serves as an anchor: findHostActivity walks up its parents to
 * find the activity hosting the auth page, and navigation starts from that activity when one is
 * found.
 */
package com.zenvetia.dailystudy.usercenter.launching

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.calligraphy.base.ProtocolViewModel
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.LoginRouter
import com.zenvetia.calligraphy.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

import router.Router

import resources.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/dailylogic/OneClickLoginActivity")
class OneClickLoginActivity : BaseSkipLoginActivity(), LoginView {

    /**
     * Set to true by auth-page event 6 and back to false by event 7 in the listener inside
     * startOneClickLogin.
     */
    private var privacyChecked = false
    /**
     * Holds the custom view that buildAuthConfig adds to the auth page. findHostActivity returns
     * null until this is set, and it is released in onDestroy.
     */
    private var switchLoginButton: AppCompatTextView? = null

    /**
     * Supplies the service and privacy URLs that appPrivacyBeanList reads. onCreate starts that
     * request before the auth page is built.
     */
    private val viewModel: ProtocolViewModel by viewModels()

    /**
     * Reads the optional "Toast" extra. With no extras, the !! throws, the catch turns that into
     * an empty string, and no toast is shown.
     */
    private fun showToastFromIntent() {
        val toastMessage = try {
            intent.extras!!.getString("Toast", "")
        } catch (ex: Exception) {
            Log.e("", "get403ErrorMessage error")
            ""
        }
        if (!TextUtils.isEmpty(toastMessage)) {
            ToastUtils.showToast(applicationContext, toastMessage)
        }
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * A result may arrive after this page has started closing, so it is ignored in that case.
     */
    override fun onLoginFinished() {
        if (isFinishing || isDestroyed) {
            return
        }
        dismissLoading()
        navigateToHome()
    }

    /**
     * msg is not used. A fixed message is shown, then both the auth page and this activity are
     * closed in favour of phone-number login.
     */
    override fun showError(msg: String?) {
        dismissLoading()
        ToastUtils.showToast(this, "一键登录失败，请输入手机号登录")
        navigateToFreeLogin(isCancelAuthActivity = true, isFinishCurrentPage = true)
    }

    override fun getLifecycleScope(): LifecycleCoroutineScope {
        return lifecycleScope
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature and flags are set before super.onCreate because requestWindowFeature
        // must run before any content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        showToastFromIntent()
        viewModel.requestProtocolUrl()

        // Runs in lifecycleScope, so the delayed start is cancelled if the activity is destroyed
        // within the 300 ms.
        lifecycleScope.launch {
            delay(300)
            startOneClickLogin()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        switchLoginButton = null
    }

    override fun onStart() {
        super.onStart()
        EventTracker.trackEvent("localNum_loginpage", "localNum_loginpage")
    }

    private fun dismissLoading() {
        hideLoading()
    }

    // Walks up from the custom view to the activity that hosts the auth page
    private fun findHostActivity(): Activity? {
        // Starts at the button's parent and climbs while the parent is a ViewGroup. It returns
        // null if the button was never created, is detached, or no ancestor's context is an
        // Activity.
        var parent = switchLoginButton?.parent
        while (parent != null && parent is ViewGroup) {
            val context = parent.context
            if (context is Activity) {
                return context
            }
            parent = parent.parent
        }
        return null
    }

    /**
     * Rebuilt on every read, so it uses whatever URL values the view model holds at the moment
     * buildAuthConfig runs.
     */
    private val appPrivacyBeanList: List<PrivacyBean>
        get() = listOf(
            PrivacyBean("服务协议", viewModel.serviceProtocolUrl.value, "、《", "》"),
            PrivacyBean("隐私政策", viewModel.privacyProtocolUrl.value, "和《", "》")
        )

    /**
     * Besides returning the config, this stores the new button in switchLoginButton. Each call
     * therefore replaces the view that findHostActivity climbs from.
     */
    private fun buildAuthConfig(): JVerifyUIConfig {
        val builder = JVerifyUIConfig.Builder()
        val otherLoginText = AppCompatTextView(this).apply {
            text = "切换其他登录方式"
            textSize = 16f
            setTextColor(ContextCompat.getColor(context, R.color.color_value_999999))
            setBackgroundResource(R.drawable.other_login_btn_bg)
            gravity = Gravity.CENTER
            layoutParams = RelativeLayout.LayoutParams(
                DensityUtil.dpToPx(applicationContext, 316F).toInt(),
                DensityUtil.dpToPx(applicationContext, 40F).toInt()
            ).apply {
                setMargins(0, DensityUtil.dpToPx(applicationContext, 363F).toInt(), 0, 0)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }
        switchLoginButton = otherLoginText

        // The privacy box starts unchecked. With the hint toast enabled, the SDK shows the
        // agreement message instead of logging in until the user ticks it.
        return builder
            .setAuthBGImgPath("one_click_login_bg")
            .setNavHidden(true)
            .setLogoWidth(80)
            .setLogoHeight(80)
            .setLogoImgPath("login_logo")
            .setLogoOffsetY(144)
            .setNumberColor(Color.parseColor("#333333"))
            .setNumberSize(18)
            .setNumberTextBold(true)
            .setNumFieldOffsetY(258)
            .setSloganTextColor(Color.parseColor("#888888"))
            .setSloganTextSize(12)
            .setSloganOffsetY(283)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextSize(16)
            .setLogBtnTextColor(Color.WHITE)
            .setLogBtnImgPath("one_click_login_btn_bg")
            .setLogBtnOffsetY(313)
            .setLogBtnHeight(40)
            .setLogBtnWidth(316)
            .setPrivacyNameAndUrlBeanList(appPrivacyBeanList)
            .setAppPrivacyColor(Color.parseColor("#888888"), Color.parseColor("#FF9335"))
            .enableHintToast(
                true,
                ToastUtils.createToast(
                    this,
                    this.getString(R.string.check_the_agreement_first)
                )
            )
            .setPrivacyText("已同意", "")
            .setPrivacyCheckboxSize(14)
            .setPrivacyTextSize(14)
            .setPrivacyState(false)
            .setPrivacyWithBookTitleMark(true)
            .setPrivacyOffsetX(25)
            .setUncheckedImgPath("agreement_icon_unselect")
            .setCheckedImgPath("agreement_icon_selected")
            .addCustomView(switchLoginButton, false) { _, _ ->
                navigateToFreeLogin(isCancelAuthActivity = false, isFinishCurrentPage = false)
            }
            .build()
    }

    /**
     * Passing true for isCancelAuthActivity closes the SDK page. Passing true for
     * isFinishCurrentPage finishes this activity, clears the back page and sends showBack=false.
     * The switch button passes false and false: the auth page stays, this class becomes the back
     * page, and showBack is true.
     */
    private fun navigateToFreeLogin(isCancelAuthActivity: Boolean, isFinishCurrentPage: Boolean) {
        // The same LoginEvent is also posted when the auth page reports event 2.
        EventBus.getDefault().post(LoginEvent.instance)
        val hostActivity = findHostActivity() ?: this
        val navIntent = Intent(this, FreeLoginActivity::class.java)
        LoginRouter.attachExtras(this, navIntent)
        navIntent.putExtra("showBack", !isFinishCurrentPage)
        if (!isFinishCurrentPage) {
            LoginRouter.setBackPage(OneClickLoginActivity::class.java)
        }
        // Starting from the host activity puts FreeLoginActivity above the auth page rather than
        // above this one.
        hostActivity.startActivity(navIntent)
        if (isCancelAuthActivity) {
            JVerificationInterface.dismissLoginAuthActivity()
        }
        if (isFinishCurrentPage) {
            LoginRouter.setBackPage(null)
            finish()
        }
    }

    /**
     * Routes to the home path from the host activity, then closes the auth page and this activity.
     */
    private fun navigateToHome() {
        val hostActivity = findHostActivity() ?: this
        val homeUrl = "/app/HomeActivity"
        Router.getInstance().build(homeUrl).navigation(hostActivity)
        JVerificationInterface.dismissLoginAuthActivity()
        this.finish()
    }

    @SuppressLint("SetTextI18n")
    private fun startOneClickLogin() {
        // If the SDK cannot verify or has not initialised, the auth page is never shown. The user
        // goes straight to phone login and this page finishes.
        if (!JVerificationInterface.checkVerifyEnable(this) || !JVerificationInterface.isInitSuccess()) {
            navigateToFreeLogin(isCancelAuthActivity = false, isFinishCurrentPage = true)
            return
        }

        // The UI config is installed before loginAuth so the page it opens uses this layout.
        JVerificationInterface.setCustomUIWithConfig(buildAuthConfig())

        // Results go to onAuthResult, and auth-page events go to the listener below.
        JVerificationInterface.loginAuth(
            this,
            false,
            { code, content, operator -> onAuthResult(code, content, operator) },
            object : AuthPageEventListener() {
                override fun onEvent(eventCode: Int, message: String?) {
                    when (eventCode) {
                        6 -> {
                            privacyChecked = true
                        }
                        7 -> {
                            privacyChecked = false
                        }
                        2 -> {
                            EventBus.getDefault().post(LoginEvent.instance)
                        }
                    }
                }
            }
        )
    }

    /**
     * Loading is shown only while the custom view is still attached under an activity.
     */
    private fun onLoginTokenReceived() {
        if (findHostActivity() == null) return
        showLoading()
    }

    private fun onAuthResult(code: Int, token: String?, operator: String?) {
        "code=$code, token=$token ,operator=$operator"
        // Results are ignored once this page is finishing or destroyed.
        if (isFinishing || isDestroyed) {
            return
        }
        // 6000 passes the token on and shows loading. 6002 only finishes this activity. Any other
        // code shows a toast and falls back, closing both the auth page and this activity.
        when (code) {
            6000 -> {
                EventTracker.trackEvent("click_login_btn", "localNum_loginpage")
                LoginBasePresenter(this).loginByOneKey(token!!)
                onLoginTokenReceived()
            }
            6002 -> finish()
            else -> {
                ToastUtils.showToast(applicationContext, "一键登录失败，请输入手机号登录")
                navigateToFreeLogin(isCancelAuthActivity = true, isFinishCurrentPage = true)
            }
        }
    }

    /**
     * The remaining LoginView callbacks do nothing in this activity.
     */
    override fun onSmsSent() {
    }

    override fun onNeedBindPhone() {
    }

    override fun onPhoneFilled(phone: String) {
    }

    override fun onAuthSuccess() {

    }

}
