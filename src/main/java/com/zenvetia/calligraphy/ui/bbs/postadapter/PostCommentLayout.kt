/*
 * A vertical list of one-line feedback rows under a post, rebuilt from scratch on each
 * setFeedbacks call.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout

class PostCommentLayout(context: Context?, attrs: AttributeSet?) :
        LinearLayout(context, attrs) {

    init {
        this.orientation = VERTICAL
    }

    /**
     * Old rows are always removed first and an empty list hides the layout. Each feedback becomes
     * a PostFeedbackItemView cut to a single line with a trailing ellipsis.
     */
    fun setFeedbacks(feedBacks: List<PostListCommentViewObject>, listener: ImageGridListener?) {
        removeAllViews()

        if (feedBacks.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE

        for (feedBack in feedBacks) {
            val textView = PostFeedbackItemView(context, feedBack, listener)
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            addView(textView)
        }
    }
}
