/*
 * Lists the daily recommendation messages page by page. Pull-to-refresh resets page to 1 and
 * load-more increments it, each before asking the view model. The observer then expands each
 * message into a header row plus the message, replaces the list for page 1 or appends otherwise,
 * and shows the no-data view when the adapter is empty.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zenvetia.appblogic.databinding.ActivityCourseTipBinding
import com.zenvetia.calligraphy.base.BaseActivity
import viewbinding.ViewBindingProperty

/**
 * 每日推荐消息: the daily recommendations sent to the user, page by page (bundleDataExt1 is the title).
 */
class RecallMessageActivity : BaseActivity() {

    private val binding by ViewBindingProperty(ActivityCourseTipBinding::class.java, this)
    private val viewModel by viewModels<CourseTipViewModel>()
    private val adapter by lazy { SystemMsgAdapter(this, intent?.getStringExtra("bundleData")) }
    /**
     * The observer reads this to choose between replace and append, so it is changed before each
     * load.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the delegated binding before super.onCreate so its delegate runs first.
        binding
        super.onCreate(savedInstanceState)
        setTitleText(intent?.getStringExtra("bundleDataExt1") ?: "每日推荐")
        binding.refresh.setEnableLoadMoreWhenContentNotFull(false)
        binding.refresh.setOnRefreshListener { page = 1; viewModel.loadRecallMsgs(page) }
        binding.refresh.setOnLoadMoreListener { page++; viewModel.loadRecallMsgs(page) }
        binding.recyclerview.adapter = adapter
        viewModel.getRecallMsgList().observe(this) { entity ->
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            // each message is preceded by its time header row (id -1), as in the other message lists
            val rows = entity.list.orEmpty().flatMap { listOf(com.zenvetia.dailystudy.usercenter.entity.CourseTipEntry.ListBean().apply { id = -1; pushTime = it.pushTime }, it) }
            if (page == 1) adapter.replaceAll(rows) else adapter.addAll(rows)
            // Checks the whole adapter, so an empty later page keeps the list shown.
            val empty = adapter.getData().isEmpty()
            binding.noData.visibility = if (empty) View.VISIBLE else View.GONE
            binding.refresh.visibility = if (empty) View.GONE else View.VISIBLE
            if (!entity.hasNextPage) binding.refresh.finishLoadMoreWithNoMoreData()
        }
        viewModel.loadRecallMsgs(page)
    }
}
