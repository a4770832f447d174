/*
 * Wraps a single full-width numeric EditText. A TextWatcher reports to at most one listener after
 * every change of its text. setOnInputListener replaces that listener, and passing null stops the
 * reports.
 */
package com.zenvetia.dailystudy.usercenter.launching

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

/** A six-digit SMS code field: reports each change, and the code once all six digits are in. */
class VerificationCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface VerificationInputListener {
        fun onInputChanged(complete: Boolean)
        fun onSuccess(code: String)
        fun onInputReset()
    }

    private val length = 6
    private var listener: VerificationInputListener? = null
    private val input = EditText(context).apply {
        hint = "请输入验证码"
        inputType = InputType.TYPE_CLASS_NUMBER
        // The filter caps the text at six characters, so a longer paste is cut off and code.length
        // never exceeds length.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                // Runs first on every change, e.g. six digits give onInputChanged(true) and then
                // onSuccess.
                listener?.onInputChanged(code.length == length)
                // Emptying the field gives onInputChanged(false) followed by onInputReset.
                if (code.isEmpty()) listener?.onInputReset()
                // Fires each time the length reaches six, so deleting a digit and retyping it
                // reports the code again.
                if (code.length == length) listener?.onSuccess(code)
            }
        })
    }

    fun setOnInputListener(listener: VerificationInputListener?) {
        this.listener = listener
    }

    fun requestInputFocus() {
        input.requestFocus()
    }

    /**
     * Goes through the watcher too, so the listener gets onInputChanged(false) and onInputReset.
     */
    fun clear() {
        input.text.clear()
    }
}
