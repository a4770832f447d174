package com.zenvetia.calligraphy.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvetia.calligraphy.utils.EventTracker
import user.UserManager

/**
 * The user's valid VIP memberships as a row of names. [setPageName] names the page for the click
 * tracking and redraws the row from the stored memberships.
 */
class UserVipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var pageName = ""

    init {
        orientation = HORIZONTAL
        setOnClickListener { EventTracker.track("click_user_vips", pageName) }
    }

    fun setPageName(name: String) {
        pageName = name
        removeAllViews()
        UserManager.vipList().filter { it.isValid() }.forEach { vip ->
            addView(TextView(context).apply {
                text = vip.vipName
                setPadding(8, 4, 8, 4)
            })
        }
    }
}
