package com.zenvetia.dailystudy.usercenter.utils

import android.view.View
import android.widget.TextView

object TextViewUtils {
    /** A badge's count: shown while above 0, "99+" past 99, hidden at 0. */
    fun setCount(view: TextView, count: Int) {
        view.text = if (count > 99) "99+" else count.toString()
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
