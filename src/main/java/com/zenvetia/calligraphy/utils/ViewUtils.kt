package com.zenvetia.calligraphy.utils

import android.view.View

object ViewUtils {
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    object Keyboard {
        @JvmStatic
        fun hide(view: View?) = KeyboardUtils.hideKeyboard(view)
    }
}

/** Shows the view when [visible], else hides it without keeping its space. */
fun View.visibleOrGone(visible: Boolean) = ViewUtils.setVisible(this, visible)
