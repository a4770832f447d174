/*
 * Shows up to three hot topics from the view model as a list header, redrawn on each LiveData
 * emission and hidden when the list is null or empty. The first slot also shows author, avatar and
 * content. Each slot opens its topic's detail screen and logs its 1-based position, and a badge
 * per slot shows either the participant count or a new marker.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.zenvetia.appblogic.databinding.HeaderRecommendTopiclistBinding
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.HomePrimePostViewModel
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.HotTopicDataObject
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailActivity
import com.zenvetia.calligraphy.utils.EventTracker

class RecommendTopicListHeader(context: Context, viewModel: HomePrimePostViewModel) :
        ConstraintLayout(context) {
    private val binding =
            HeaderRecommendTopiclistBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

    init {
        // Full width and content height, so the header spans the list when added as an adapter
        // header.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The context must be a LifecycleOwner, such as the hosting activity, and any other
        // context throws here. Observation stops with that owner's lifecycle.
        viewModel.hotTopicList.observe(context as LifecycleOwner) {
            if (it.isNullOrEmpty()) {
                // Both this view and its root are hidden, so the header takes no space while there
                // are no topics.
                this.visibility = View.GONE
                binding.root.visibility = View.GONE
                return@observe
            }
            this.visibility = View.VISIBLE
            binding.root.visibility = View.VISIBLE
            bindTopics(it)
        }

        binding.viewMore.setOnClickListener {
            val intent = Intent()
            intent.setClass(context, TopicListActivity::class.java)
            context.startActivity(intent)

            EventTracker.track(pageId = "homepage", ctId = "homepage_huatimore_click")
        }

        // Logged once at construction, not on each data update.
        EventTracker.track(pageId = "homepage", ctId = "homepage_themepage_show")
    }

    private fun bindTopics(topics: List<HotTopicDataObject>) {
        // Only the first three topics are shown. With fewer, the remaining slots are hidden.
        binding.layoutTopic2.visibility = if (topics.size > 1) View.VISIBLE else View.INVISIBLE
        binding.layoutTopic3.visibility = if (topics.size > 2) View.VISIBLE else View.INVISIBLE
        topics.take(3).forEachIndexed { index, topicItem ->
            when (index) {
                0 -> bindTopic1(topicItem)
                1 -> bindTopic2(topicItem)
                2 -> bindTopic3(topicItem)
            }
        }
    }

    private fun bindTopic1(topicItem: HotTopicDataObject) {
        binding.tvTopicName1.text = topicItem.topicName
        binding.tvNickName.text = topicItem.nickName
        binding.tvContent.text = topicItem.content
        Glide.with(binding.ivAvatar)
                .load(topicItem.avatarUrl)
                .centerInside()
                .into(binding.ivAvatar)
        updateHotBadge(binding.tvHot1, binding.ivNew1, topicItem.participateNum)
        binding.layoutTopic1.setOnClickListener {
            // Listeners are replaced on each emission and capture that item. A null topicId opens
            // id 0.
            context.startActivity(TopicDetailActivity.createIntent(context, topicItem.topicId ?: 0))
            EventTracker.track("homepage_themepage_click", "homepage", "1")
        }
    }

    private fun bindTopic2(topicItem: HotTopicDataObject) {
        binding.tvTopicName2.text = topicItem.topicName
        updateHotBadge(binding.tvHot2, binding.ivNew2, topicItem.participateNum)
        binding.layoutTopic2.setOnClickListener {
            context.startActivity(TopicDetailActivity.createIntent(context, topicItem.topicId ?: 0))
            EventTracker.track("homepage_themepage_click", "homepage", "2")
        }
    }

    private fun bindTopic3(topicItem: HotTopicDataObject) {
        binding.tvTopicName3.text = topicItem.topicName
        updateHotBadge(binding.tvHot3, binding.ivNew3, topicItem.participateNum)
        binding.layoutTopic3.setOnClickListener {
            context.startActivity(TopicDetailActivity.createIntent(context, topicItem.topicId ?: 0))
            EventTracker.track("homepage_themepage_click", "homepage", "3")
        }
    }

    // 100 and more: show the count; 1 to 99: show the "new" badge; otherwise hide both
    private fun updateHotBadge(viewHot: TextView, viewHotEmpty: ImageView, hotNumber: Int?) {
        // Text is set before the check, so a null count writes "null", which the last branch then
        // hides.
        viewHot.text = hotNumber.toString()

        // Examples: 250 shows "250", 42 shows the new badge, and 0, negatives and null hide both,
        // since a null value is never in a range.
        if (hotNumber in 100..Int.MAX_VALUE) {
            viewHot.visibility = View.VISIBLE
            viewHotEmpty.visibility = View.GONE
        } else if (hotNumber in 1..100) {
            viewHot.visibility = View.GONE
            viewHotEmpty.visibility = View.VISIBLE
        } else {
            viewHot.visibility = View.GONE
            viewHotEmpty.visibility = View.GONE
        }
    }
}
