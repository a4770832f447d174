/*
 * Extends LoginView and restates getContext, so implementers must return an Android Context.
 */
package com.zenvetia.dailystudy.usercenter.launching

import android.content.Context

interface ContextLoginView: LoginView {
    override fun getContext(): Context
}
