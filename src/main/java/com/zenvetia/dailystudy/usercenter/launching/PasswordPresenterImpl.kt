package com.zenvetia.dailystudy.usercenter.launching

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope

/**
 * The set-password screen's requests. resetPassword sets it within a login flow and signs the user in
 * (onVerifyComplete); handlePassword sets it and only reports it set (onPasswordSetSuccess).
 */
class PasswordPresenterImpl private constructor(private val reporter: Reporter) : LoginBasePresenter(reporter) {

    constructor(view: PasswordView) : this(Reporter(view))

    interface PasswordView : VerificationView {
        fun onPasswordSetSuccess()
    }

    fun handlePassword(phone: String, password: String) {
        reporter.onlySet = true
        resetPassword(phone, password)
    }

    private class Reporter(private val view: PasswordView) : LoginView {
        var onlySet = false
        override fun getContext(): Context = view.getContext()
        override fun getLifecycleScope(): LifecycleCoroutineScope = view.coroutineScope
        override fun onLoginFinished() = if (onlySet) view.onPasswordSetSuccess() else view.onVerifyComplete()
        override fun onNeedBindPhone() {}
        override fun onSmsSent() = view.onCodeSendSuccess()
        override fun onPhoneFilled(phone: String) = view.onPhoneConfirmed(phone)
        override fun onAuthSuccess() = view.onAuthSuccess()
        override fun showError(errorMsg: String?) = view.onRequestFailed(errorMsg)
    }
}
