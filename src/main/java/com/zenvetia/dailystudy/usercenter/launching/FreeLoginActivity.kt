/*
 * Runs a phone-number login screen where the user types a number, switches between domestic and
 * abroad mode, and then asks for an SMS code or moves to password login, the country picker or the
 * home screen. The abroad switch writes its state to LoginManager, changes which input lengths
 * enable the code button and shows the region kept in LoginManager.phoneStore(). A WeChat openId
 * passed to requestVerifyCode shows the loading dialog and hands the id to the presenter. The
 * callback overrides that follow it dismiss that dialog before showing an error or starting the
 * next screen. The broadcast receiver is registered in bindListeners during onCreate and
 * unregistered in onDestroy.
 */
package com.zenvetia.dailystudy.usercenter.launching

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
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
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.FreeStudyBroadcastReceiver
import com.zenvetia.calligraphy.base.ToastHelper
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.LoginRouter
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.module.dailylogic.databinding.ActivityFreeLoginBinding
import od.IdRes
import res.StringRes
import res.ToastTitleRes
import account.LoginManager
import user.UserManager

@Route(path = "/dailylogic/freeloginactivity")
class FreeLoginActivity : BaseSkipLoginActivity(), View.OnClickListener,
    LoginView, FreeStudyBroadcastReceiver.WxLoginCallback {

    /**
     * Region code and dial code from the last country-picker result, reset to these defaults when
     * the result lacks them.
     */
    private var countryShort = "HK"
    private var countryTel = "852"
    /**
     * Request code matched in onActivityResult so that only the country picker's result updates
     * the region.
     */
    private val countryReqCode = 9999
    private var loadingDialog: LoadingDialog? = null
    private var presenter: LoginBasePresenter? = null
    /**
     * Created with this activity as its callback, so broadcasts it receives are handled by this
     * screen's overrides.
     */
    val wechatLoginReceiver = FreeStudyBroadcastReceiver(this)

    // 来自 intent 的 isTouristComing 参数
    private var isTouristComing = false


    private lateinit var binding: ActivityFreeLoginBinding

    /**
     * initView, bindListeners and the rest read the binding and the presenter, so these must be
     * set before those calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityFreeLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        presenter = LoginBasePresenter(this)
        initView()
        bindListeners()
        initViewAnimation()
        initLoadingDialog()
        showTip()
        setBackVisible()

        isTouristComing = intent?.getBooleanExtra("isTouristComing", false) ?: false
        // Records this activity as the launch target only when none is set yet, so an earlier
        // target is kept.
        if (LoginRouter.getLaunchTarget() == null) {
            LoginRouter.setLaunchTarget(FreeLoginActivity::class.java)
        }

    }

    private fun setBackVisible() {
        // The view is shown only when the showBack extra is true, and a missing extra or intent
        // hides it.
        binding.f.visibility =
            if (intent?.getBooleanExtra("showBack", false) == true) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if the receiver is not registered, and runCatching discards
        // that error so teardown still finishes.
        runCatching { unregisterReceiver(wechatLoginReceiver) }
    }

    /**
     * 显示消息提示
     */
    private fun showTip() {
        var tip = ""
        try {
            // With no extras, the non-null assertion throws and the catch block logs it, so tip
            // stays empty and no toast is shown.
            tip = intent.extras!!.getString("Toast", "")
        } catch (e: Exception) {
            Log.e("FreeLoginActivity", "get403ErrorMessage error")
        }
        if (!TextUtils.isEmpty(tip)) {
            ToastUtils.showToast(applicationContext, tip)
        }
    }

    private fun initViewAnimation() {
        val translationY = binding.h.translationY
        // The view starts 37 dp below its current offset and slides back to that offset while
        // alpha fades from 0 to 1, both over the same 500 ms.
        val translationAnimator = ObjectAnimator.ofFloat(
            binding.h,
            "translationY",
            DensityUtil.dpToPx(this, 37f) + translationY,
            translationY
        )
        val alphaAnimator = ObjectAnimator.ofFloat(binding.h, "alpha", 0f, 1f)
        val duration = 500L
        val set = AnimatorSet()
        set.duration = duration
        set.play(translationAnimator).with(alphaAnimator)
        set.start()
    }

    private fun initLoadingDialog() {
        loadingDialog = LoadingDialog(this)
    }

    /**
     * Dismisses the dialog shown by requestVerifyCode before moving to the home intent built by
     * LoginRouter.
     */
    override fun onLoginFinished() {
        loadingDialog?.dismiss()

        val intentMain = LoginRouter.buildHomeIntent(this)
        startActivity(intentMain)
    }

    /**
     * Dismisses the dialog, then opens WxPhoneActivity through the same LoginRouter preparation
     * used by the other routes.
     */
    override fun onNeedBindPhone() {
        loadingDialog?.dismiss()
        val intent = Intent(this, WxPhoneActivity::class.java)
        LoginRouter.prepareLoginIntent(this, intent)
        startActivity(intent)
    }

    override fun onSmsSent() {
        // 无需处理
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.j.text = getString(StringRes.free_password_tips, ActivityUtil.getAppName(this))
        //如果是国际版
        if (LoginManager.instance.isAbroad()) {
            // Expects the region code and the dial code joined by a comma, as onActivityResult
            // writes them, and shows part 0 as the code and part 1 after a "+00" prefix.
            val data: String = LoginManager.phoneStore().read()
            val split = data.split(",")
            val shortMsg = split[0]
            val tel = split[1]
            binding.m.text = shortMsg
            binding.l.text = "+00$tel"
        }
        // Runs after the stored region is shown, so the switch, the region views and the length
        // filter start out matching the saved abroad state.
        applyCountryMode(LoginManager.instance.isAbroad())
        setEditTextSize()
        // 未开放游客入口时隐藏相关视图
        if (!AppConfig.isTouristEnabled()) {
            binding.q.visibility = View.GONE
            binding.p.visibility = View.GONE
        }
    }

    /**
     * In abroad mode any length from 7 to 13 passes, for example 8 digits is true and 6 is false,
     * while in domestic mode only exactly 11 passes.
     */
    private fun isLengthValid(s: Int): Boolean {
        return if (binding.c.isChecked)
            s in 7..13
        else s == 11
    }

    /**
     * The input filter caps typing at 13 characters abroad and 11 at home, which is the upper
     * bound that isLengthValid also checks.
     */
    private fun applyCountryMode(abroad: Boolean) {
        binding.k.visibility = if (abroad) View.VISIBLE else View.GONE
        binding.c.isChecked = abroad
        binding.d.filters = arrayOf<InputFilter>(PhoneLengthFilter(if (abroad) 13 else 11))
    }

    private fun bindListeners() {
        val intentFilter = IntentFilter("com.freestudy.app.ACTION_WE_CHAT_LOGIN")
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from within this app.
        ContextCompat.registerReceiver(
            this,
            wechatLoginReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        binding.f.setOnClickListener(this)
        binding.o.setOnClickListener(this)
        binding.e.setOnClickListener(this)
        binding.b.setOnClickListener(this)
        binding.n.setOnClickListener(this)
        binding.p.setOnClickListener(this)
        binding.m.setOnClickListener(this)
        binding.d.addTextChangedListener(createTextChangeListener())
        binding.d.onFocusChangeListener = View.OnFocusChangeListener { v, has ->

        }
        // The id check makes the listener act only for the abroad switch.
        binding.c.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.id == IdRes.check_switch_abroad) {
                LoginManager.instance.setAbroad(isChecked)
                // Clearing the text first means a number typed under one length rule is not
                // carried over into the other mode.
                binding.d.text.clear()
                applyCountryMode(isChecked)
                // Ticked, the stored region shows, as initView shows it when the page opens in abroad mode.
                if (isChecked) LoginManager.phoneStore().read().split(",").let { binding.m.text = it[0]; binding.l.text = "+00${it[1]}" }
            }
        }
    }

    /**
     * Applies a 14 dp absolute size span over the whole hint, so the hint keeps that size whatever
     * the input's text size is.
     */
    private fun setEditTextSize() {
        val spannableString = SpannableString(binding.d.hint)
        val absSize = AbsoluteSizeSpan(14, true)
        spannableString.setSpan(absSize, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.d.hint = spannableString
    }


    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With RESULT_OK but no extras, the defaults apply, so "HK,852" is saved and the screen
        // shows HK and "+00852".
        if (requestCode == countryReqCode && resultCode == Activity.RESULT_OK) {
            countryShort = data?.getStringExtra("short") ?: "HK"
            countryTel = data?.getStringExtra("tel") ?: "852"
            // Saved in the comma-joined form that initView and the abroad switch later split.
            LoginManager.phoneStore().write(countryShort + "," + countryTel)
            binding.m.text = countryShort
            binding.l.text = "+00$countryTel"
        }
    }


    /**
     * 文本输入监听
     */
    private fun createTextChangeListener(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            /**
             * Runs on every edit, so the view bound as e and the enabled state of the code button
             * always follow the current text length.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.e.setVisibility(if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE)
                binding.b.isEnabled = isLengthValid(s?.length ?: 0)
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }


    override fun requestVerifyCode(openId: String?) {
        //注册的界面销毁，回调不处理了
        if (isFinishing || isDestroyed) {
            return
        }
        // An absent openId becomes an empty string for both the saved phone value and the
        // presenter call.
        UserManager.instance.savePhone(openId.orEmpty())
        loadingDialog?.show()
        presenter?.loginByWechat(openId.orEmpty())
    }

    override fun showError(msg: String?) {
        loadingDialog?.dismiss()
        ToastUtils.showTitled(this, ToastTitleRes.json_warning, msg)
    }

    /**
     * Gives callers this activity's lifecycleScope, so coroutines started in it are cancelled when
     * the activity is destroyed.
     */
    override fun getLifecycleScope(): LifecycleCoroutineScope {
        return lifecycleScope
    }

    /**
     * Each id in the when matches one of the listeners set in bindListeners, and an id not listed
     * does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            IdRes.ib_clear -> binding.d.text.clear()
            IdRes.btn_sms_code -> {
                EventTracker.track("click_login_btn", "captcha_loginpage")
                val phone = binding.d.text.toString().trim()

                // Domestic numbers must pass DensityUtil.isValidPhone, while abroad numbers skip
                // this check and are limited only by the 7 to 13 length rule that enables the
                // button.
                val shouldCheckLocal = !binding.c.isChecked
                if (shouldCheckLocal && !DensityUtil.isValidPhone(phone)) {
                    ToastUtils.showTitled(
                        this,
                        ToastTitleRes.json_warning,
                        getString(StringRes.login_phone_error_tips)
                    )
                    return
                }
                // The trimmed phone number is passed along with an empty string and 1, and
                // LoginRouter prepares the intent before it starts.
                val intent = VerificationCodeActivity.createIntent(this, phone, "", 1)
                LoginRouter.prepareLoginIntent(this, intent)
                startActivity(intent)
            }

            IdRes.tv_password_login -> {
                val intent = Intent(this, PasswordLoginActivity::class.java)
                LoginRouter.prepareLoginIntent(this, intent)
                startActivity(intent)
            }

            IdRes.tv_wx_login -> {
                // This branch always shows the not-installed toast and then records the click
                // event, without checking anything.
                showWxNotInstalled()
                EventTracker.track("click_wechat_login_btn1", "captcha_loginpage")
            }

            IdRes.iv_back -> this.finish()

            IdRes.tv_tourist -> {
                // Opens the home intent directly, without any login step.
                startActivity(LoginRouter.buildHomeIntent(this))
            }

            // The picker's reply comes back to onActivityResult under countryReqCode.
            IdRes.tv_country_short -> {
                startActivityForResult(
                    Intent(
                        this@FreeLoginActivity,
                        CountryCodeActivity::class.java
                    ), countryReqCode
                )
            }

        }
    }

    /**
     * 点击微信登录时提示未安装微信
     */
    private fun showWxNotInstalled() {
        ToastHelper.show(
            this,
            getString(StringRes.wx_app_not_installed_tips)
        )
    }

    override fun onStart() {
        super.onStart()
        EventTracker.track("captcha_loginpage", "captcha_loginpage")
    }

    /**
     * A phone number given to this callback leads to the set-password screen.
     */
    override fun onPhoneFilled(phone: String) {
        openSetPassword(phone)
    }

    override fun onAuthSuccess() {
        // 无需处理
    }

    override fun getContext(): Context {
        return this@FreeLoginActivity
    }

    /**
     * Opens SetPwdActivity for this phone with status 1 and loginType 2 after dismissing the
     * loading dialog.
     */
    private fun openSetPassword(phone: String) {
        loadingDialog?.dismiss()

        val intent =
            SetPwdActivity.createIntent(
                context = this,
                phoneNum = phone,
                status = 1,
                loginType = 2
            )

        LoginRouter.prepareLoginIntent(this, intent)
        startActivity(intent)
    }
}
