/*
 * Shows a row of tag labels, each a TextView rendered as #tag#, whose colour and background
 * alternate between two styles by position. setTags rebuilds the row from a list, and the tag
 * sizes are converted from dp once when the view is constructed.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import res.ColorIds
import app.res.DrawableIds

import app.common.DensityUtils

class CourseTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tagHeight = DensityUtils.dp(context, 16f).toInt()
    private val tagPaddingH = DensityUtils.dp(context, 9f).toInt()
    private val tagMargin = DensityUtils.dp(context, 7f).toInt()

    @SuppressLint("SetTextI18n")
    private fun addTag(index: Int, tag: String) {
        val textView = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                tagHeight
            ).apply {
                // Right margin only, so the 7dp gap follows every tag, including the last.
                setMargins(0, 0, tagMargin, 0)
                gravity = Gravity.CENTER_VERTICAL
            }
            setPadding(tagPaddingH, 0, tagPaddingH, 0)
            gravity = Gravity.CENTER
            text = "#${tag}#"
            textSize = 11f
            // Even positions (0, 2, 4…) take the first colour and background pair, odd positions
            // the second.
            if (index % 2 == 0) {
                setTextColor(ContextCompat.getColor(context, ColorIds.color_value_ff4c38))
                setBackgroundResource(DrawableIds.course_tag_bg_1)
            } else {
                setTextColor(ContextCompat.getColor(context, ColorIds.color_value_af8552))
                setBackgroundResource(DrawableIds.course_tag_bg_2)
            }
        }
        addView(textView)
    }

    fun setTags(tags: List<String>) {
        // Clears the old tags so each call replaces the row; an empty list leaves the row empty.
        if (childCount > 0) {
            removeAllViews()
        }
        var i = 0
        for (tag in tags) {
            addTag(i, tag)
            i++
        }
    }
}
