/*
 * Builds one styled, clickable text view for a single comment under a listed post, all in its
 * constructor, from the comment's name, content and teacher flag plus the listener the list
 * supplies.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * One comment under a post in a list: "name: content", a teacher's name marked; tapping the name
 * opens the commenter's page.
 */
@SuppressLint("ViewConstructor")
class PostFeedbackItemView(
    context: Context,
    feedBack: PostListCommentViewObject,
    listener: ImageGridListener?
) : AppCompatTextView(context) {

    init {
        // The teacher mark is added to the name before the span is set, so the colored span covers
        // the mark as well.
        val name = if (feedBack.commentIsTeacher) "${feedBack.commentUserName}(老师)" else feedBack.commentUserName
        val text = SpannableStringBuilder(name).append("：").append(feedBack.commentContent)
        // The span runs from 0 to name.length only, so the separator and the content keep the
        // plain color set below.
        text.setSpan(ForegroundColorSpan(Color.parseColor("#576B95")), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(text)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(Color.parseColor("#333333"))
        // With a null listener the tap does nothing; otherwise the commenter's id goes to
        // onPageChanged.
        setOnClickListener { listener?.onPageChanged(feedBack.commentUserId) }
    }
}
