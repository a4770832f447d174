/*
 * Shows post labels as inflated label views in rows that wrap. setLabels replaces all of them on
 * every call.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.res2.LayoutIds
import app.res2.ViewIds
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.zenvetia.calligraphy.utils.DisplayUtils

class PostLabelLayout(context: Context?, attrs: AttributeSet?) :
    FlexboxLayout(context, attrs) {

    /**
     * Row direction with wrapping lets labels move onto further lines once they overflow the
     * width.
     */
    init {
        this.flexDirection = FlexDirection.ROW
        this.flexWrap = FlexWrap.WRAP
    }

    /**
     * The view is inflated against this layout without attaching, so the inflater has a parent for
     * layout attributes. The params are then replaced to put a 10 dp end margin between labels,
     * converted to pixels for the screen density.
     */
    private fun createLabelView(context: Context, label: String): View {
        val view = LayoutInflater.from(context)
                .inflate(LayoutIds.item_post_label, this, false)
        view.findViewById<TextView>(ViewIds.tv_label).text = label
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.marginEnd = DisplayUtils.DipConverter.dpToPx(context, 10F).toInt()
        view.layoutParams = params
        return view
    }

    /**
     * Unlike PostCommentLayout, an empty list only clears the children and leaves visibility
     * unchanged. Null or empty label strings are skipped, so ["a", "", "b"] shows two labels.
     */
    fun setLabels(labels: List<String>) {
        removeAllViews()

        if (labels.isEmpty()) {
            return
        }

        for (label in labels) {
            if (!TextUtils.isEmpty(label)) {
                addView(createLabelView(context, label))
            }
        }
    }
}
