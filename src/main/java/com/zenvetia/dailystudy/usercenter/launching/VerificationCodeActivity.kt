/*
 * Sends an SMS code to the phone number passed in, collects the code the user types, hands it to
 * VerificationPresenterImpl, and routes on verificationType from the presenter's callbacks. A code
 * is requested as soon as the screen opens. Each send success starts a 60-second countdown that
 * disables the resend view until it ends. Type 1 logs in by phone and type 2 checks the code and
 * then binds the phone; both move on to SetPwdActivity once the phone is confirmed.
 * onVerifyComplete goes home for any type, and the timer is cancelled in onDestroy.
 */
package com.zenvetia.dailystudy.usercenter.launching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.LoginRouter
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.module.dailylogic.R
import com.zenvetia.module.dailylogic.databinding.ActivityVerificationCodeBinding
import viewbinding.ViewBindingDelegate

class VerificationCodeActivity : BaseActivity(), VerificationView, View.OnClickListener {

    val mViewBinding by ViewBindingDelegate(ActivityVerificationCodeBinding::class.java, this)

    private var loadingDialog: LoadingDialog? = null
    private var presenter: VerificationPresenterImpl? = null

    // 状态控制标志位
    private var stateIdle = 0 // 初始状态/点击重发
    private var idleFlag = false
    private var sentFlag = false

    // 计时器
    private var resendTimer: CodeCountDownTimer? = null

    private var phoneNum = ""
    private var password = ""

    // 状态定义
    private var currentState = -1
    private val stateSent = 1
    private val countDownMillis = 60000L

    companion object {
        /**
         * Held in the companion, so every instance shares it and each initView overwrites it.
         */
        private var verificationType = 1

        fun createIntent(context: Context, phoneNum: String, password: String, type: Int): Intent {
            return Intent(context, VerificationCodeActivity::class.java).apply {
                putExtra("phoneNum", phoneNum)
                putExtra("password", password)
                putExtra("type", type)
            }
        }
    }

    override val coroutineScope: LifecycleCoroutineScope
        get() = lifecycleScope

    /**
     * initPresenter runs last because it sends a code at once, using the phone number read in
     * initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 使用 binding 属性触发初始化
        mViewBinding
        super.onCreate(savedInstanceState)
        initView()
        initListeners()
        initPresenter()
    }

    private fun initView() {
        phoneNum = intent?.getStringExtra("phoneNum") ?: ""
        password = intent?.getStringExtra("password") ?: ""
        verificationType = intent?.getIntExtra("type", 1) ?: 1

        mViewBinding.apply {
            if (verificationType == 3) {
                g.text = getString(R.string.security_verification_text)
                e.text = getString(R.string.security_verification_tips)
            } else {
                // Shows only the last four digits: "13800001234" becomes "1234", and a number
                // shorter than four digits is shown whole.
                val formattedPhone = if (phoneNum.length >= 4) {
                    phoneNum.substring(phoneNum.length - 4)
                } else {
                    phoneNum
                }
                e.text = getString(R.string.verification_code_tips, formattedPhone)
            }

            b?.requestInputFocus()
        }
    }

    private fun initListeners() {
        with(mViewBinding) {
            c.setOnClickListener(this@VerificationCodeActivity)
            d.setOnClickListener(this@VerificationCodeActivity)
            f.setOnClickListener(this@VerificationCodeActivity)

            b?.setOnInputListener(object : VerificationCodeView.VerificationInputListener {
                override fun onInputChanged(complete: Boolean) {
                }

                // Called with the complete code. Type 1 requests a phone login, type 2 requests a
                // code check, and other types send nothing here.
                override fun onSuccess(code: String) {
                    hideSoftInput()
                    loadingDialog?.show()
                    when (verificationType) {
                        1 -> presenter?.loginByPhone(phoneNum, code)
                        2 -> presenter?.checkVerifyCode(phoneNum, code)
                    }
                }

                override fun onInputReset() {
                }
            })
        }
    }

    private fun initPresenter() {
        presenter = VerificationPresenterImpl(this)
        loadingDialog = LoadingDialog(this)
        sendVerificationCode()
    }

    private fun sendVerificationCode() {
        loadingDialog?.show()
        presenter?.sendSmsCode(phoneNum)
        // currentState is set to stateIdle on every send, so the next send success sets idleFlag
        // in startResendTimer.
        currentState = stateIdle
    }

    override fun onClick(v: View?) {
        // Dispatches by view id; a click whose id matches neither case is ignored.
        when (v?.id) {
            R.id.iv_back -> {
                hideSoftInput()
                finish()
            }
            R.id.tv_send_sms_code -> sendVerificationCode()
        }
    }

    inner class CodeCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Updates the view only while idleFlag is set. For example, 59500 ms remaining shows
            // as 59, because integer division truncates.
            if (idleFlag) {
                with(mViewBinding.d) {
                    isEnabled = false
                    text = Html.fromHtml(getString(R.string.sms_code_countdown, millisUntilFinished / 1000))
                }
            }
        }

        override fun onFinish() {
            if (idleFlag) {
                with(mViewBinding.d) {
                    text = getString(R.string.sms_code_resend)
                    isEnabled = true
                }
                // Clearing the flag lets the next send success start a new timer.
                idleFlag = false
            }
        }
    }

    private fun startResendTimer() {
        // A new 60-second timer, ticking each second, starts only when neither flag is set, so
        // repeated successes during a countdown don't stack timers. The flag is set right after
        // start(), before the first tick is delivered through the main looper.
        if (!idleFlag && !sentFlag) {
            resendTimer = CodeCountDownTimer(countDownMillis, 1000L).apply {
                start()
            }
        }

        // currentState 0 (stateIdle) sets idleFlag and 1 (stateSent) sets sentFlag; any other
        // value sets neither.
        when (currentState) {
            stateIdle -> idleFlag = true
            stateSent -> sentFlag = true
        }
    }

    override fun onRequestStart() {
    }

    override fun onCodeSendSuccess() {
        loadingDialog?.dismiss()
        startResendTimer()
    }

    /**
     * Shows the toast only for type 3; every type then goes home.
     */
    override fun onVerifyComplete() {
        loadingDialog?.dismiss()
        if (verificationType == 3) {
            ToastUtils.show(this, R.raw.json_complete, getString(R.string.security_auth_success))
        }
        navigateToHome()
    }

    override fun onAuthSuccess() {
        // Only type 2 follows a verified code by binding the phone.
        if (verificationType == 2) {
            presenter?.bindPhone(phoneNum)
        }
    }

    override fun onPhoneConfirmed(phone: String) {
        // Types 1 and 2 continue to password setup; other types stay on this screen.
        when (verificationType) {
            1, 2 -> navigateToSetPwd()
        }
    }

    override fun onRequestFailed(message: String?) {
        loadingDialog?.dismiss()
        // An empty or null message closes the dialog without a toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, R.raw.json_warning, message)
        }
    }

    override fun getContext(): Context {
        return this
    }

    private fun navigateToHome() {
            val intent = LoginRouter.navigateHome(this)
            startActivity(intent)

    }

    private fun navigateToSetPwd() {
        loadingDialog?.dismiss()
        // Clears the typed code first. Status 1 gives SetPwdActivity its "设置登录密码" title, and
        // verificationType is passed as loginType, which for 1 or 2 makes that screen call
        // resetPassword.
        mViewBinding.b?.clear()

        val intent: Intent = SetPwdActivity.createIntent(
            this,
            phoneNum,
            1,
            verificationType
        )
        LoginRouter.prepare(this, intent)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the timer from touching the binding after destruction; only the timer
        // last stored in resendTimer is cancelled.
        resendTimer?.cancel()
    }
}
