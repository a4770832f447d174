package com.zenvetia.course.ui.free.lectures

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.zenvetia.calligraphy.utils.dp

/** The line under a list: "加载中…" while more may come, else the text the list ends with. */
class PostListFooterView(context: Context) : AppCompatTextView(context) {
    init {
        gravity = Gravity.CENTER
        val pad = 12.dp.toInt()
        setPadding(0, pad, 0, pad)
        showLoading()
    }

    fun showLoading() {
        text = "加载中…"
    }

    fun setEnd(text: String) {
        this.text = text
    }
}
