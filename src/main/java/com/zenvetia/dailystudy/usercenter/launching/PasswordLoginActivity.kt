/*
 * Runs the password login screen: the user enters a phone number and password, picks domestic or
 * abroad mode and a country code, and submits them to LoginBasePresenter. The presenter answers
 * through the ContextLoginView callbacks, which close the loading dialog and open the next screen
 * or show an error. onCreate fills the views, then wires listeners and the WeChat broadcast
 * receiver, then creates the presenter and dialog. The abroad switch drives both the phone input
 * length cap and the length check. The focus flag set by the phone field's listener is read by the
 * shared text watcher.
 */
package com.zenvetia.dailystudy.usercenter.launching

import account.LoginManager
import user.UserManager
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import viewbinding.ActivityViewBindingDelegate
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.FreeStudyBroadcastReceiver
import com.zenvetia.calligraphy.base.ToastHelper
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.LoginRouter
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.module.dailylogic.R
import com.zenvetia.module.dailylogic.databinding.ActivityPasswordLoginBinding

/**
 *  密码登录页面
 */
class PasswordLoginActivity  : BaseActivity(), ContextLoginView, View.OnClickListener, FreeStudyBroadcastReceiver.WxLoginCallback{

    /**
     * Created by the delegate on first access; onCreate reads it before super.onCreate so it
     * exists before any view code runs.
     */
    val mViewBinding: ActivityPasswordLoginBinding by ActivityViewBindingDelegate(ActivityPasswordLoginBinding::class.java, this)

    /**
     * Stays null until initPresenter runs; every use goes through a safe call, so calls made
     * earlier do nothing.
     */
    private var mPresenter: LoginBasePresenter? = null
    /**
     * Written only by the phone field's focus listener; the text watcher reads it so the clear
     * button shows only while that field has focus.
     */
    private var mPhoneNumFocus = false
    private var loadingDialog: LoadingDialog? = null
    /**
     * Matched in onActivityResult to pick out the CountryCodeActivity result.
     */
    private val countryCodeRequestCode = 9999
    /**
     * Default country pair; also used as the fallback when the country picker returns no extras.
     */
    private var mShortCountryCode = "HK"
    private var mSelCountryCode = "852"

    //微信登录广播
    var mWxLoginReceiver: FreeStudyBroadcastReceiver = FreeStudyBroadcastReceiver(this)
        /**
         * Created with this activity as its callback, registered in bindListener and unregistered
         * in onDestroy; the private setter keeps the registered instance the same one that is
         * unregistered.
         */
        private set

    /**
     * 选择国家地区
     * @param isAbroad 是否是海外地区
     * */
    private fun selectCountry(isAbroad: Boolean) {
        mViewBinding.topSplitLine.visibility = if (isAbroad) View.VISIBLE else View.GONE
        // During initView this runs before bindListener, so the switch listener is not yet
        // attached. When called from that listener, isChecked already matches, so the listener
        // does not fire again. The replaced filter caps new input at 13 or 11 characters but does
        // not trim existing text, which is why the switch listener clears the field first.
        mViewBinding.checkSwitchAbroad.isChecked = isAbroad
        // 设置长度，国内=11，海外=13
        mViewBinding.etPhoneNum.filters = arrayOf<InputFilter>(PasswordLengthFilter(if(isAbroad) 13 else 11))
    }

    /**
     * 分割线颜色：获得焦点时深色，否则浅色
     */
    private fun updateLineColor(view: View, focused: Boolean) {
        // Both colors are looked up on every focus change; the focused line uses the darker one.
        val focusedColor = ContextCompat.getColor(this, R.color.color_value_888888)
        val normalColor = ContextCompat.getColor(this, R.color.color_value_cccccc)
        view.setBackgroundColor(if (!focused) normalColor else focusedColor)
    }

    /**
     * 通用获取输入框的变化监听器
     */
    private fun getInputWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            /**
             * Both fields use this watcher, and it rereads both texts whatever changed. Example:
             * domestic mode, 11 digits and password "a" enables the button; abroad mode with 6
             * digits keeps it disabled.
             */
            override fun afterTextChanged(p0: Editable?) {
                //手机号
                val phone = mViewBinding.etPhoneNum.text.toString().trim()
                //密码
                val password = mViewBinding.etPassword.text.toString().trim()

                mViewBinding.ibClear.visibility =
                    if (mPhoneNumFocus && !TextUtils.isEmpty(phone)) View.VISIBLE else View.INVISIBLE
                mViewBinding.btnStartLearn.isEnabled =
                    isLengthValid(phone.length) && !TextUtils.isEmpty(password)

            }

        }
    }

    private fun initPresenter() {
        // The presenter receives this activity as its view and reports back through the overridden
        // callbacks below.
        mPresenter = LoginBasePresenter(this)
        loadingDialog = LoadingDialog(this)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        mViewBinding.tvSubTips.text = getString(R.string.free_password_tips, ActivityUtil.getVersionName(this))

        // The stored code has the form "short,tel", as written in onActivityResult. For example
        // "HK,852" splits into "HK" and "+00852".
        if(LoginManager.getInstance().isAbroad()) {
            val ls = LoginManager.getCountryCodeHolder().countryCode.split(",")
            mViewBinding.tvCountryShort.text = ls[0]
            mViewBinding.tvCountryTel.text = "+00${ls[1]}"
        }

        // 选择国内还是海外
        selectCountry(LoginManager.getInstance().isAbroad())
        // 设置hint的尺寸
        setHintSizes()
        // 隐藏第三方登入按钮
        if (!AppConfig.isNeedShowThirdPartyLogin) {
            // Hides both the label and the WeChat entry when third-party login is turned off.
            mViewBinding.tvOtherLogin.visibility = View.GONE
            mViewBinding.tvWxLogin.visibility = View.GONE
        }
    }


    private fun openLoginHome() {
        val intent = LoginRouter.loginHomeIntent(this)
        startActivity(intent)
    }

    private fun showWxNotInstalledTips() {
        ToastHelper.showToast(this, getString(R.string.wx_app_not_installed_tips))
    }

    /**
     * Abroad accepts 7 to 13 characters inclusive. Domestic accepts 11 or more, and with the input
     * filter capping it at 11 that means exactly 11.
     */
    private fun isLengthValid(length: Int): Boolean {
        return if(mViewBinding.checkSwitchAbroad.isChecked) {
            // 海外 7-13 可用
            length in 7..13
        } else {
            // 国内手机 11 可用
            length  >= 11
        }
    }

    // 绑定监听器
    private fun bindListener() {
        // 微信登录
        val wxLoginIntentFilter = IntentFilter("com.freestudy.app.ACTION_WE_CHAT_LOGIN")
        // Registered here for the activity's lifetime; onDestroy unregisters it.
        registerReceiver(mWxLoginReceiver, wxLoginIntentFilter)

        mViewBinding.ibClear.setOnClickListener(this)
        mViewBinding.tvForgetPassword.setOnClickListener(this)
        mViewBinding.btnStartLearn.setOnClickListener(this)
        mViewBinding.tvFreePasswordLogin.setOnClickListener(this)
        mViewBinding.tvWxLogin.setOnClickListener(this)
        mViewBinding.tvCountryShort.setOnClickListener(this)

        // Along with the line color, this shows the clear button only if the field is focused and
        // not blank. It hides the button with GONE, while the watcher uses INVISIBLE.
        mViewBinding.etPhoneNum.setOnFocusChangeListener { _, hasFocus ->
            mPhoneNumFocus = hasFocus
            updateLineColor(mViewBinding.viewPhoneLine, hasFocus)
            val phone = mViewBinding.etPhoneNum.text.toString().trim()
            mViewBinding.ibClear.visibility =
                if (hasFocus && !TextUtils.isEmpty(phone)) View.VISIBLE else View.GONE
        }
        mViewBinding.etPhoneNum.addTextChangedListener(getInputWatcher())

        mViewBinding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            updateLineColor(mViewBinding.viewPasswordLine, hasFocus)
            // The eye toggle is shown only while the password field has focus.
            mViewBinding.cbPasswordEye.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
        }
        mViewBinding.etPassword.addTextChangedListener(getInputWatcher())
        // The cursor end is read before the transformation is swapped and restored afterwards, so
        // toggling visibility leaves the cursor where the user had it.
        mViewBinding.cbPasswordEye.setOnCheckedChangeListener { _, isChecked ->
            val ps = mViewBinding.etPassword.selectionEnd
            //密码是否可见
            if (isChecked) {
                mViewBinding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                mViewBinding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            //保持光标位置
            mViewBinding.etPassword.setSelection(ps)
        }

        // 国内/海外选择
        mViewBinding.checkSwitchAbroad.setOnCheckedChangeListener{ button, isChecked ->
            if (button.id == R.id.check_switch_abroad) {
                // Saves the choice in LoginManager so initView restores it next time. The number
                // is cleared before selectCountry so a number typed under the old length rules
                // does not carry over.
                LoginManager.getInstance().setAbroad(isChecked)
                mViewBinding.etPhoneNum.text.clear() // 清空手机号
                selectCountry(isChecked)
            }
        }
    }

    private fun setHintSizes() {
        //手机号hint设置
        val etPhoneNumHintSpan = SpannableString(mViewBinding.etPhoneNum.hint)
        // Applies 14dip to the whole hint only; typed text keeps the field's own size.
        etPhoneNumHintSpan.setSpan(AbsoluteSizeSpan(14, true), 0, etPhoneNumHintSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding.etPhoneNum.hint = etPhoneNumHintSpan

        //密码hint设置
        val etPassWordHintSpan = SpannableString(mViewBinding.etPassword.hint)
        etPassWordHintSpan.setSpan(AbsoluteSizeSpan(14, true), 0, etPassWordHintSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding.etPassword.hint = etPassWordHintSpan
    }

    /**
     * Gives the presenter this activity's lifecycle scope, so its coroutines are cancelled when
     * the activity is destroyed.
     */
    override fun getLifecycleScope(): LifecycleCoroutineScope
        = (this as LifecycleOwner).lifecycleScope

    override fun getContext(): Context {
        return this
    }

    /**
     * Successful login closes the dialog and opens the login home screen.
     */
    override fun onLoginFinished() {
        loadingDialog?.dismiss()
        openLoginHome()
    }

    /**
     * Sends the user to bind a phone, with the intent passed through LoginRouter like the other
     * screens opened here.
     */
    override fun onNeedBindPhone() {
        loadingDialog?.dismiss()
        val intent = Intent(this, WxPhoneActivity::class.java)
        LoginRouter.wrapIntent(this, intent)
        startActivity(intent)
    }

    /**
     * No action is taken on auth success on this screen.
     */
    override fun onAuthSuccess() {
    }

    /**
     * Opens the set-password screen for the phone number the presenter supplies.
     */
    override fun onPhoneFilled(phoneNum: String) {
        openSetPassword(phoneNum)
    }

    /**
     * No action is taken on SMS sent on this screen.
     */
    override fun onSmsSent() {
    }

    override fun showError(msg: String?) {
        // Every error closes the loading dialog first, so the user can try again.
        loadingDialog?.dismiss()
        ToastUtils.showToast(this, R.raw.json_warning, msg)
    }

    private fun openSetPassword(phoneNum: String?) {
        // 跳转设置密码页面
        loadingDialog?.dismiss()
        // The two numeric arguments are passed to SetPwdActivity unchanged.
        val intent = SetPwdActivity.createIntent(this, phoneNum, 1, 2)
        LoginRouter.wrapIntent(this, intent)
        startActivity(intent)
    }

    override fun requestVerifyCode(phone: String?) {
        // Skips the work once the activity is finishing or destroyed, so the dialog is not shown
        // on a dead window. A null phone becomes "" for both the stored number and the presenter
        // call.
        if (!isFinishing && !isDestroyed) {
            UserManager.getInstance().sendCodePhone = phone ?: ""
            loadingDialog?.show()
            mPresenter?.loginByWechat(phone ?: "")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == countryCodeRequestCode) {
            // -1 is Activity.RESULT_OK; a cancelled picker leaves the current selection unchanged.
            if(resultCode == -1) {
                mShortCountryCode = data?.getStringExtra("short")?:"HK"
                mSelCountryCode = data?.getStringExtra("tel")?: "852"
                //保存最新选择
                LoginManager.getCountryCodeHolder().countryCode = "$mShortCountryCode,$mSelCountryCode"
                // -1 表示 返回成功
                mViewBinding.tvCountryShort.text = mShortCountryCode // 选中的 短地区码
                mViewBinding.tvCountryTel.text = "+00$mSelCountryCode"
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id falls through and does nothing.
        when (v?.id) {
            // 清空手机号
            R.id.ib_clear -> {
                mViewBinding.etPhoneNum.text.clear()
            }
            // 忘记密码
            R.id.tv_forget_password -> {
                // 忘记密码
                val intent = Intent(this, ForgetPassWordActivity::class.java)
                LoginRouter.wrapIntent(this, intent)
                startActivity(intent)
            }
            // 开始学习
            R.id.btn_start_learn -> {
                //手机号
                val phone = mViewBinding.etPhoneNum.text.toString().trim()
                //密码
                val password = mViewBinding.etPassword.text.toString().trim()

                //国内手机号的判断
                if(mViewBinding.checkSwitchAbroad.isChecked ||
                    DensityUtil.isPhoneNumber(phone)){
                    // In abroad mode the format check is skipped, and only the length rule that
                    // enables the button applies. Domestic numbers must also pass
                    // DensityUtil.isPhoneNumber.
                    loadingDialog?.show()
                    mPresenter?.loginByPassword(phone, password)
                } else {
                    ToastUtils.showToast(this, R.raw.json_warning,
                        getString(R.string.login_phone_error_tips))
                }
            }
            //验证码登录
            R.id.tv_free_password_login -> {
                // Logs the event, then finishes this screen to return to the previous one.
                EventTracker.track("click_login_btn", "pw_loginpage")

                finish()
            }
            //微信登录
            R.id.tv_wx_login -> {
                // Shows only the not-installed tip and logs the event; no login request is made
                // here.
                showWxNotInstalledTips()
                EventTracker.track("click_wechat_login_btn2", "pw_loginpage")
            }
            //国家地区选择
            R.id.tv_country_short->{
                // The result comes back in onActivityResult under countryCodeRequestCode.
                startActivityForResult(Intent(this, CountryCodeActivity::class.java), countryCodeRequestCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading the property makes the delegate create the binding before super.onCreate.
        // initView runs before bindListener so setting the switch at startup does not trigger its
        // listener.
        mViewBinding
        super.onCreate(savedInstanceState)
        initView()
        bindListener()
        initPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // runCatching absorbs the IllegalArgumentException that unregisterReceiver throws if the
        // receiver is not registered.
        runCatching {
            unregisterReceiver(mWxLoginReceiver)
        }
    }

    override fun onStart() {
        super.onStart()
        // Logs the page view each time the screen becomes visible, including when returning from
        // another screen.
        EventTracker.track("pw_loginpage", "pw_loginpage")
    }

    /**
     * 手机号输入长度限制
     */
    class PasswordLengthFilter(maxLength: Int) : InputFilter.LengthFilter(maxLength)
}
