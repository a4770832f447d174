/*
 * Acts as its own LoginView for a LoginBasePresenter. Both buttons first check the phone format,
 * then ask the presenter to send a code or to check the typed code. The presenter answers through
 * onSmsSent, onAuthSuccess and showError, and onAuthSuccess carries the phone on to
 * SetPwdActivity. The callbacks that belong to signing in are left empty.
 */
package com.zenvetia.dailystudy.usercenter.launching

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.LoginRouter
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.R
import res.StringRes

/** Forgotten password: the phone's SMS code is confirmed, then SetPwdActivity sets the new password. */
class ForgetPassWordActivity : BaseActivity(), LoginView {

    /**
     * Its callbacks read phoneView through phone(), so they rely on onCreate having set the
     * lateinit views.
     */
    private val presenter = LoginBasePresenter(this)
    private lateinit var phoneView: EditText
    private lateinit var codeView: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password)
        phoneView = findViewById(R.id.et_phone_num)
        codeView = findViewById(R.id.et_sms_code)
        findViewById<android.view.View>(R.id.tv_send_sms_code).setOnClickListener {
            if (checkPhone()) presenter.sendSmsCode(phone())
        }
        findViewById<android.view.View>(R.id.btn_next).setOnClickListener {
            // Only the phone is validated here; the code is sent trimmed as typed, even when it is
            // empty.
            if (checkPhone()) presenter.checkVerifyCode(phone(), codeView.text.toString().trim())
        }
    }

    /**
     * Read afresh on each call, so onAuthSuccess uses the field's text at that moment, not the
     * text that was checked.
     */
    private fun phone() = phoneView.text.toString().trim()

    private fun checkPhone(): Boolean {
        if (DensityUtil.isValidPhone(phone())) return true
        ToastUtils.show(this, getString(StringRes.login_phone_error_tips))
        return false
    }

    /**
     * This screen is not finished here, so pressing back from the password screen returns to it.
     */
    override fun onAuthSuccess() {
        val intent = SetPwdActivity.createIntent(this, phone(), 0, -1)
        LoginRouter.prepareLoginIntent(this, intent)
        startActivity(intent)
    }

    override fun onSmsSent() {
        ToastUtils.show(this, getString(R.string.forget_password_code_sent))
    }

    override fun showError(errorMsg: String?) {
        ToastUtils.show(this, errorMsg)
    }

    override fun getContext(): Context = this
    override fun getLifecycleScope(): LifecycleCoroutineScope = lifecycleScope
    /**
     * These sign-in and phone-binding callbacks do nothing on this screen.
     */
    override fun onLoginFinished() {}
    override fun onNeedBindPhone() {}
    override fun onPhoneFilled(phone: String) {}
}
