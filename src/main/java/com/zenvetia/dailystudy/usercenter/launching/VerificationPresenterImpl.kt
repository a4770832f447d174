/*
 * Adapts LoginBasePresenter to the SMS-code screen. The Reporter passed to the base constructor
 * forwards each LoginView callback to the matching VerificationView method.
 */
package com.zenvetia.dailystudy.usercenter.launching

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope

/** The SMS-code screen's requests: LoginBasePresenter's, with its answers told in the screen's terms. */
class VerificationPresenterImpl(view: VerificationView) : LoginBasePresenter(Reporter(view)) {

    /**
     * Hands the base presenter the screen's context and coroutineScope. onNeedBindPhone is
     * dropped, and onRequestStart is never called from here.
     */
    private class Reporter(private val view: VerificationView) : LoginView {
        override fun getContext(): Context = view.getContext()
        override fun getLifecycleScope(): LifecycleCoroutineScope = view.coroutineScope
        override fun onLoginFinished() = view.onVerifyComplete()
        override fun onNeedBindPhone() {}
        override fun onSmsSent() = view.onCodeSendSuccess()
        override fun onPhoneFilled(phone: String) = view.onPhoneConfirmed(phone)
        override fun onAuthSuccess() = view.onAuthSuccess()
        override fun showError(errorMsg: String?) = view.onRequestFailed(errorMsg)
    }
}
