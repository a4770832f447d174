/*
 * Gives Java callers static entry points through @JvmStatic. Both pass the context and message
 * straight to ToastUtils.show.
 */
package com.zenvetia.calligraphy.base

import android.content.Context
import com.zenvetia.calligraphy.utils.ToastUtils

/**
 * The same toasts as ToastUtils.
 */
object ToastHelper {
    @JvmStatic
    fun show(context: Context?, msg: CharSequence?) = ToastUtils.show(context, msg)

    @JvmStatic
    fun showToast(context: Context?, msg: CharSequence?) = ToastUtils.show(context, msg)
}
