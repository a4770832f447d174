/*
 * Lists the callbacks a presenter reports to the SMS-code screen, along with the context and
 * coroutine scope it needs. hideSoftInput has a default body, so implementers do not have to write
 * it.
 */
package com.zenvetia.dailystudy.usercenter.launching

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleCoroutineScope

/** What VerificationPresenterImpl reports to the SMS-code screen. */
interface VerificationView {
    val coroutineScope: LifecycleCoroutineScope

    fun getContext(): Context

    fun onRequestStart()

    fun onCodeSendSuccess()

    fun onVerifyComplete()

    fun onAuthSuccess()

    fun onPhoneConfirmed(phone: String)

    fun onRequestFailed(message: String?)

    /**
     * Does nothing unless the context is an Activity with a focused view; otherwise it hides the
     * keyboard through that view's window token.
     */
    fun hideSoftInput() {
        val activity = getContext() as? Activity ?: return
        val focus = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focus.windowToken, 0)
    }
}
