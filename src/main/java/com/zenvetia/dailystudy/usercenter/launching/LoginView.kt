/*
 * Callbacks a login screen implements so a presenter can reach its Context and coroutine scope and
 * report SMS, verification, binding, completion and error outcomes.
 */
package com.zenvetia.dailystudy.usercenter.launching

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.zenvetia.calligraphy.base.BaseView

interface LoginView: BaseView {

    fun getContext(): Context

    fun getLifecycleScope(): LifecycleCoroutineScope

    fun onLoginFinished()

    fun onNeedBindPhone()

    fun onSmsSent()

    fun onPhoneFilled(phone: String)

    fun onAuthSuccess()

    fun showError(errorMsg: String?)

}
