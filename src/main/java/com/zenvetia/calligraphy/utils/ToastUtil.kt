/*
 * Forwards to ToastUtils, so these toasts skip empty messages and fall back to the application
 * context.
 */
package com.zenvetia.calligraphy.utils

import android.content.Context

/**
 * The same toasts as ToastUtils.
 */
object ToastUtil {
    @JvmStatic
    fun show(msg: CharSequence?) = ToastUtils.show(msg)

    @JvmStatic
    fun showToast(context: Context?, msg: CharSequence?) = ToastUtils.show(context, msg)
}
