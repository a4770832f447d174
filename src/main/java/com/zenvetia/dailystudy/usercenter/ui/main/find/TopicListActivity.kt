/*
 * Shows a paged list of hot topics with pull-to-refresh and load-more. It also fades in a red
 * action bar as the header scrolls away. Refresh, load-more, the empty view and onResume all ask
 * the view model for a page. Results come back through the getHotTopic observer, which either
 * appends a page or replaces the list with one that starts with a placeholder item whose topicId
 * is -1. pageNum is state shared between the requests and the observer, which uses it to tell a
 * first page from a later one.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.common.AppNameUtils
import app.res.DrawableIds
import app.res2.ViewIds
import viewbinding.ViewBindingProperty
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.appblogic.databinding.ActivityTopicListBinding
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailActivity
import com.zenvetia.calligraphy.utils.ConfirmDialogUtils
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.entity.HotTopicBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.adapter.TopicListAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel.TopicListViewModel
import kotlin.math.abs

@Route(path = "/app/TopicListActivity")
class TopicListActivity : BaseActivity() {
    val binding by ViewBindingProperty(ActivityTopicListBinding::class.java, this)
    private val viewModel by viewModels<TopicListViewModel>()
    /**
     * 1-based page counter. Load-more increments it, while refresh, the empty-view click and
     * onResume reset it to 1.
     */
    private var pageNum = 1
    val adapter by lazy { TopicListAdapter(this) }
    override fun setupActionBar(view: View) {
        view.setBackgroundColor(Color.parseColor("#CA302E"))
        view.findViewById<TextView>(ViewIds.actionbarTitle).setTextColor(Color.parseColor("#ffffff"))
        view.findViewById<ImageView>(ViewIds.actionbarButtonBack).setImageResource(DrawableIds.actionbar_button_back_white)
        setActionBarTitle("话题列表")
        // The action bar starts fully transparent. The scroll listener raises its alpha as the
        // header moves up.
        actionBarView.background.alpha = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is read here only to initialise the delegate before super.onCreate runs.
        binding
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setOnLoadMoreListener {
            pageNum ++
            viewModel.loadTopicList(pageNum)
        }
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            viewModel.loadTopicList(pageNum)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The header moves against the scroll. For example, dy = 40 moves it up 40px, and
                // dy = -40 moves it back down.
                binding.headerView.translationY = binding.headerView.translationY - dy
                // alpha = 255 * |translationY| / dp(100). Halfway, at 50dp, that gives about 127.
                // From 100dp on it stays at 255.
                if (abs(binding.headerView.translationY) < ConfirmDialogUtils.dpToPx(100f)) {
                    actionBarView.background.setAlpha((255 * abs(binding.headerView.translationY) / ConfirmDialogUtils.dpToPx(100f)).toInt())
                } else {
                    actionBarView.background.setAlpha(255)
                }
                // Keeps translationY within [-(18+146)dp, 0], so the header never drops below its
                // resting place or rises more than 164dp.
                if (binding.headerView.translationY > 0) {
                    binding.headerView.translationY = 0f
                }
                if (binding.headerView.translationY < ConfirmDialogUtils.dpIntToPx(-(18+146))) {
                    binding.headerView.translationY = ConfirmDialogUtils.dpIntToPx(-(18+146))
                }
            }
        })
        binding.recyclerView.adapter = adapter
        binding.emptyView.setClickAction {
            pageNum = 1
            viewModel.loadTopicList(pageNum)
        }
        adapter.setOnItemClickListener { view, index ->
            AppNameUtils.onViewClicked(view)
            // Falls back to -1 when topicId is null. Row 0 after a first-page load is the
            // placeholder, whose topicId is also -1.
            startActivity(TopicDetailActivity.createIntent(this@TopicListActivity, (adapter.getDataList()[index] as HotTopicBean.ListBean).topicId ?: -1))
        }
        viewModel.getHotTopic().observe(this){
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it.list.isNullOrEmpty()) {
                binding.refreshLayout.resetNoMoreData()
                // A page is appended only after the first page with data already present.
                // Otherwise the list is replaced.
                if (adapter.getDataList().isNotEmpty() && pageNum != 1) {
                    adapter.addData(it.list)
                } else {
                    // Inserts the placeholder at position 0 directly into the received list, so
                    // that list must be mutable.
                    it.list?.add(0, HotTopicBean.ListBean().apply { topicId = -1 })
                    adapter.setData(it.list)
                }
            }
            if (it.list.isNullOrEmpty()) {
                // An empty result hides the list only if nothing is shown yet. Otherwise the items
                // already loaded stay visible.
                if (adapter.getDataList().isNullOrEmpty()) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.GONE
                } else {
                    binding.emptyView.visibility = View.GONE
                    binding.refreshLayout.visibility = View.VISIBLE
                }
            } else {
                binding.emptyView.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
            }
            // 没有更多数据
            if (it.list.isNullOrEmpty()) {
                // Load-more stays disabled until a later non-empty result calls resetNoMoreData.
                binding.refreshLayout.setNoMoreData(true)
            }
        }
    }

    /**
     * Reloads the first page on every resume, including a return from a topic's detail screen.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        viewModel.loadTopicList(pageNum)
    }
}
