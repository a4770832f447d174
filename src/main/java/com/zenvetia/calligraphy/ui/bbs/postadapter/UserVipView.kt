/*
 * Rebuilds one TextView label per valid membership each time setVipList is called, and hides
 * itself when no valid membership remains.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvetia.calligraphy.mmkv.bean.UserVip

/**
 * The memberships a user holds, one label each; expired ones are not shown.
 */
class UserVipView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun setVipList(vips: List<UserVip>?, pageKey: String) {
        removeAllViews()
        // A null list counts as empty, and only entries whose isValid() returns true are kept.
        val valid = vips.orEmpty().filter { it.isValid() }
        visibility = if (valid.isEmpty()) GONE else VISIBLE
        valid.forEach { vip ->
            addView(TextView(context).apply {
                // A null vipName falls back to the label "VIP".
                text = vip.vipName ?: "VIP"
                // Each label carries the page key in its tag.
                tag = pageKey
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                setTextColor(Color.parseColor("#8B5A00"))
                setBackgroundColor(Color.parseColor("#FFE7B3"))
                // Padding is in raw pixels, not dp, so the labels look different on different
                // screen densities.
                setPadding(8, 2, 8, 2)
            })
        }
    }
}
