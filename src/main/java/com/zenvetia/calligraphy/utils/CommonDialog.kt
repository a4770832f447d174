/*
 * Wraps CommonDialog2.Builder in a builder whose setters each return this builder, so calls chain.
 * The paired names (message and setMessage, confirmText and setConfirmText, build and create) do
 * the same thing.
 */
package com.zenvetia.calligraphy.utils

import android.content.Context
import android.view.View
import com.zenvetia.calligraphy.base.CommonDialog2

/**
 * The confirm / cancel dialog of the painting screens, built on CommonDialog2 (cancel left, confirm
 * right). A button given no text is labelled 确定 / 取消, so it still shows.
 */
object CommonDialog {
    class Builder(context: Context) {
        private val builder = CommonDialog2.Builder(context)

        fun setTitle(title: CharSequence?) = apply { builder.setTitle(title) }
        fun setMessage(message: CharSequence?) = apply { builder.setMessage(message) }
        fun message(message: CharSequence?) = setMessage(message)
        fun setGravity(gravity: Int) = apply { builder.setMessageGravity(gravity) }
        /**
         * Null or empty text becomes 确定, so setConfirmText("") still labels the button;
         * setCancelText likewise falls back to 取消.
         */
        fun setConfirmText(text: CharSequence?) = apply { builder.setPositiveText(text?.takeIf { it.isNotEmpty() } ?: "确定") }
        fun confirmText(text: CharSequence?) = setConfirmText(text)
        fun setCancelText(text: CharSequence?) = apply { builder.setNegativeText(text?.takeIf { it.isNotEmpty() } ?: "取消") }
        fun cancelText(text: CharSequence?) = setCancelText(text)
        fun setConfirmListener(listener: View.OnClickListener?) = apply { builder.setPositiveListener(listener) }
        fun onConfirm(listener: View.OnClickListener?) = setConfirmListener(listener)
        /**
         * Only sets the cancel listener; the cancel label still comes from setCancelText.
         */
        fun onCancel(listener: View.OnClickListener?) = apply { builder.setNegativeListener(listener) }
        fun create(): CommonDialog2 = builder.create()
        /**
         * build and create both build from the wrapped builder's current settings.
         */
        fun build(): CommonDialog2 = create()
    }
}
