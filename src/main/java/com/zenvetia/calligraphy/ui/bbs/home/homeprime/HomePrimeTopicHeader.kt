/*
 * Rebuilds every row each time the view model's hotTopicList emits, so rows never pile up across
 * refreshes. It starts GONE and becomes visible only once a non-empty list arrives. The context
 * must be a LifecycleOwner, since the observer is tied to it and the cast fails otherwise.
 */
package com.zenvetia.calligraphy.ui.bbs.home.homeprime

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailActivity

/**
 * The hot topics of the feed's sku, one row each ("#name#"); a tap opens the topic. Hidden while
 * the sku has none.
 */
class HomePrimeTopicHeader(context: Context, viewModel: HomePrimePostViewModel) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        visibility = View.GONE
        viewModel.hotTopicList.observe(context as LifecycleOwner) { topics ->
            removeAllViews()
            visibility = if (topics.isNullOrEmpty()) View.GONE else View.VISIBLE
            topics?.forEach { topic ->
                addView(TextView(context).apply {
                    text = "#${topic.topicName}#"
                    setPadding(30, 20, 30, 20)
                    setOnClickListener {
                        // A topic with a null id opens topic 0.
                        context.startActivity(TopicDetailActivity.createIntent(context, topic.topicId ?: 0))
                    }
                })
            }
        }
    }
}
