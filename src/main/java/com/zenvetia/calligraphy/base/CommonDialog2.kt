/*
 * Shows a dialog with up to two buttons, built through a Builder. The Builder only records the
 * texts, gravity, listeners and cancelability, and create() hands that same Builder to a new
 * dialog, which reads it when onCreate inflates common_dialog2. Most setters are aliases that end
 * in a few storing setters, and each returns the Builder, so calls chain in any order. Because
 * onCreate runs only when the dialog is first shown, text changes made to the Builder after
 * create() still take effect. Cancelability is fixed when create() runs.
 */
package com.zenvetia.calligraphy.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import com.zenvetia.dailystudy.R

/**
 * A title, a message and up to two buttons (negative left, positive right). A button is shown only
 * with a text; tapping it runs its listener and closes the dialog. A title-less dialog hides the
 * title row.
 */
class CommonDialog2 private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.common_dialog2)
        val title = findViewById<TextView>(R.id.common_dialog_title)
        title.text = builder.title
        // An empty string counts like null: the row is hidden rather than shown blank.
        title.visibility = if (builder.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        val message = findViewById<TextView>(R.id.common_dialog_message)
        message.text = builder.message
        // The Builder defaults this to CENTER; Gravity.START, for example, left-aligns a long
        // message.
        message.gravity = builder.messageGravity
        // With neither text set, both buttons are hidden, and the dialog closes only by being
        // cancelled or dismissed in code; setCancelable(false) blocks cancelling.
        bindButton(findViewById(R.id.common_dialog_negative), builder.negativeText, builder.negativeListener)
        bindButton(findViewById(R.id.common_dialog_positive), builder.positiveText, builder.positiveListener)
    }

    private fun bindButton(button: TextView, text: CharSequence?, listener: View.OnClickListener?) {
        // An empty text hides the button, even if it has a listener.
        button.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        button.text = text
        button.setOnClickListener {
            // The listener runs first and the dialog then closes, so a listener cannot keep the
            // dialog open.
            listener?.onClick(it)
            dismiss()
        }
    }

    open class Builder(private val context: Context) {
        /**
         * Texts and listeners start as null, so a button that is never set stays hidden.
         */
        internal var title: CharSequence? = null
        internal var message: CharSequence? = null
        internal var messageGravity: Int = Gravity.CENTER
        internal var negativeText: CharSequence? = null
        internal var positiveText: CharSequence? = null
        internal var negativeListener: View.OnClickListener? = null
        internal var positiveListener: View.OnClickListener? = null
        /**
         * Applied to the dialog in create(); the default of true lets back close it.
         */
        internal var cancelable: Boolean = true

        fun setTitle(title: CharSequence?) = apply { this.title = title }
        /**
         * The resource overloads look up the string at call time through the Builder's context.
         */
        fun setTitle(resId: Int) = setTitle(context.getString(resId))
        /**
         * The Res forms are other names for the Int overloads.
         */
        fun setTitleRes(resId: Int) = setTitle(resId)

        fun setMessage(message: CharSequence?) = apply { this.message = message }
        fun setMessage(resId: Int) = setMessage(context.getString(resId))
        fun setMessageRes(resId: Int) = setMessage(resId)
        /**
         * The setContent forms are other names for setMessage.
         */
        fun setContent(message: CharSequence?) = setMessage(message)
        fun setContent(resId: Int) = setMessage(resId)
        fun setContentRes(resId: Int) = setMessage(resId)

        /**
         * This applies to the message only; the title keeps the gravity from its layout.
         */
        fun setMessageGravity(gravity: Int) = apply { messageGravity = gravity }
        fun setGravity(gravity: Int) = setMessageGravity(gravity)
        fun setContentGravity(gravity: Int) = setMessageGravity(gravity)

        fun setNegativeText(text: CharSequence?) = apply { negativeText = text }
        fun setNegativeText(resId: Int) = setNegativeText(context.getString(resId))
        fun setNegativeTextRes(resId: Int) = setNegativeText(resId)
        /**
         * The Button and Left forms set the negative (left) text.
         */
        fun setNegativeButton(text: CharSequence?) = setNegativeText(text)
        fun setNegativeButton(resId: Int) = setNegativeText(resId)
        fun setNegativeButtonText(text: CharSequence?) = setNegativeText(text)
        fun setLeftButton(text: CharSequence?) = setNegativeText(text)
        fun setLeftButton(resId: Int) = setNegativeText(resId)
        fun setLeftButtonRes(resId: Int) = setNegativeText(resId)

        fun setPositiveText(text: CharSequence?) = apply { positiveText = text }
        fun setPositiveText(resId: Int) = setPositiveText(context.getString(resId))
        fun setPositiveTextRes(resId: Int) = setPositiveText(resId)
        /**
         * The Button and Right forms set the positive (right) text.
         */
        fun setPositiveButton(text: CharSequence?) = setPositiveText(text)
        fun setPositiveButton(resId: Int) = setPositiveText(resId)
        fun setPositiveButtonText(text: CharSequence?) = setPositiveText(text)
        fun setRightButton(text: CharSequence?) = setPositiveText(text)
        fun setRightButton(resId: Int) = setPositiveText(resId)
        fun setRightButtonRes(resId: Int) = setPositiveText(resId)

        fun setNegativeListener(listener: View.OnClickListener?) = apply { negativeListener = listener }
        fun setNegativeClickListener(listener: View.OnClickListener?) = setNegativeListener(listener)

        fun setPositiveListener(listener: View.OnClickListener?) = apply { positiveListener = listener }
        fun setPositiveClick(listener: View.OnClickListener?) = setPositiveListener(listener)
        fun setPositiveClickListener(listener: View.OnClickListener?) = setPositiveListener(listener)
        fun setRightButtonListener(listener: View.OnClickListener?) = setPositiveListener(listener)

        // The short forms the painting detail page calls.
        fun title(resId: Int) = setTitle(resId)
        fun message(resId: Int) = setMessage(resId)
        fun negativeText(resId: Int) = setNegativeText(resId)
        fun positiveText(resId: Int) = setPositiveText(resId)
        /**
         * onPositive sets only the listener; the button still needs a text from positiveText or
         * another setter before it shows.
         */
        fun onPositive(listener: View.OnClickListener?) = setPositiveListener(listener)

        /**
         * Without an argument: back and outside taps no longer close the dialog.
         */
        fun setCancelable(cancelable: Boolean = false) = apply { this.cancelable = cancelable }

        /**
         * Each call builds a new dialog that shares this Builder, so later setter calls also reach
         * dialogs that are created but not yet shown.
         */
        fun create(): CommonDialog2 = CommonDialog2(context, this).also {
            it.setCancelable(cancelable)
        }
        fun build(): CommonDialog2 = create()
        /**
         * Creates and shows the dialog at once, so the context must be able to host a window, such
         * as an Activity.
         */
        fun show(): CommonDialog2 = create().also { it.show() }
    }
}
