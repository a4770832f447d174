/*
 * Hides the soft keyboard for a view's window. A null context or view, or no input manager, makes
 * the call do nothing. The one-argument form uses the view's own context.
 */
package com.zenvetia.calligraphy.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) = hideKeyboard(view?.context, view)
}
