/*
 * Flexbox layout manager whose list never scrolls vertically, so items simply wrap across rows.
 */
package com.zenvetia.dailystudy

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager

class NoScrollFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {
    // 确保禁用竖向滚动
    override fun canScrollVertically(): Boolean {
        return false
    }
}
