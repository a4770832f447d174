package com.zenvetia.calligraphy.base

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that tells its listener when the soft keyboard shows or hides, seen as the
 * layout's height shrinking or growing by more than a quarter of the screen:
 * [KEYBOARD_STATE_SHOW] (-3) or [KEYBOARD_STATE_HIDE] (-2).
 */
class KeyboardConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val KEYBOARD_STATE_INIT = -1
        const val KEYBOARD_STATE_HIDE = -2
        const val KEYBOARD_STATE_SHOW = -3
    }

    fun interface OnKbdStateListener {
        fun onKeyboardStateChanged(state: Int)
    }

    private var listener: OnKbdStateListener? = null

    fun setOnkbdStateListener(listener: OnKbdStateListener?) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (oldh == 0 || w != oldw) return
        val threshold = resources.displayMetrics.heightPixels / 4
        when {
            oldh - h > threshold -> listener?.onKeyboardStateChanged(KEYBOARD_STATE_SHOW)
            h - oldh > threshold -> listener?.onKeyboardStateChanged(KEYBOARD_STATE_HIDE)
        }
    }
}
