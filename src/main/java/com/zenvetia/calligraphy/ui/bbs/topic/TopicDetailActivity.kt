/*
 * Shows a topic using the id in the "bundleData" extra, which createIntent puts there; the id is 0
 * when the extra is missing. The head binds to TopicDetailViewModel.topicDetail, which
 * loadTopicDetail fills after the observer is in place. A ViewPager2 holds one
 * TopicPostListFragment per SortType for the same topic. The two tab views, two subscribe buttons
 * and two back buttons each drive the same pager, view model call or finish.
 */
package com.zenvetia.calligraphy.ui.bbs.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.ui.bbs.bindActivityViewModel
import com.zenvetia.calligraphy.ui.bbs.createActivityViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.send.SendTopicActivity
import com.zenvetia.dailystudy.R
import com.zenvetia.module.bbs.databinding.ActivityTopicDetailBinding
import app.res2.LayoutIds

/**
 * A topic: its head (name, text, visits, subscribe) above its posts, newest or hottest first.
 */
class TopicDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityTopicDetailBinding
    private val viewModel by viewModels<TopicDetailViewModel> { createActivityViewModelFactory() }
    private var topicId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_topic_detail)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        bindActivityViewModel(viewModel)
        // Read before the pager adapter is set, because createFragment uses this field for each
        // page.
        topicId = intent.getIntExtra("bundleData", 0)

        val pager = findViewById<ViewPager2>(R.id.viewpager)
        pager.adapter = object : FragmentStateAdapter(this) {
            // Pages follow SortType's declaration order, so a page's index equals its sort type's
            // ordinal, which the tab clicks rely on.
            override fun getItemCount() = SortType.values().size
            override fun createFragment(position: Int): Fragment =
                TopicPostListFragment.newInstance(topicId, SortType.values()[position])
        }
        binding.tvTabNew.setOnClickListener { pager.currentItem = SortType.TYPE_NEW.ordinal }
        binding.tvTabHot.setOnClickListener { pager.currentItem = SortType.TYPE_HOT.ordinal }
        // Both buttons call subscribe, which does nothing once the view model marks the topic as
        // subscribed.
        binding.btnSubscribe.setOnClickListener { viewModel.subscribe(topicId) }
        binding.btnSubscribeAlt.setOnClickListener { viewModel.subscribe(topicId) }
        // The send screen is opened with no extras, so it is not given this topic's id.
        binding.btnSend.setOnClickListener {
            startActivity(Intent(this, SendTopicActivity::class.java))
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.actionbarButtonBack.setOnClickListener { finish() }

        // Observed before the load starts, so the first posted detail reaches the binding.
        viewModel.topicDetail.observe(this) { binding.setDataObject(it) }
        viewModel.loadTopicDetail(topicId)
    }

    companion object {
        fun createIntent(context: Context, topicId: Int): Intent =
            Intent(context, TopicDetailActivity::class.java).putExtra("bundleData", topicId)
    }
}
