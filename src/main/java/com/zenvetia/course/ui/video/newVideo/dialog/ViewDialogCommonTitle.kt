/*
 * Lays out a title and a close label side by side; setTitle and setCloseListener are how the
 * dialogs fill them in.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** The title row of the video dialogs: a title and a close button. */
class ViewDialogCommonTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val title = TextView(context)
    private val close = TextView(context).apply { text = "关闭"; setPadding(24, 16, 24, 16) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        title.setPadding(24, 16, 24, 16)
        // Zero width with weight 1 makes the title take all the space the close label leaves,
        // pushing close to the right end.
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(close)
    }

    fun setTitle(text: CharSequence) {
        title.text = text
    }

    /**
     * Until this is called, tapping close does nothing.
     */
    fun setCloseListener(onClose: () -> Unit) {
        close.setOnClickListener { onClose() }
    }
}
