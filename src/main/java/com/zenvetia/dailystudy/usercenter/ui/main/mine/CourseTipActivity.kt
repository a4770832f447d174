/*
 * Shows a paged list of class-reminder messages. On create it asks the view model for page 1, and
 * every page that arrives through the observed LiveData goes to showTipList. showTipList turns
 * each message into a time header row plus the message row, then appends or replaces the adapter
 * contents depending on currentPage. Pull-to-refresh and a click on the empty-state view both
 * reset currentPage to 1 and reload. Tapping a message row, but not a header, records an event and
 * passes the row to JumpLiveRoom.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.zenvetia.appblogic.databinding.ActivityCourseTipBinding
import com.zenvetia.calligraphy.utils.Empty
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.Success
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.entity.CourseTipEntry
import com.zenvetia.dailystudy.usercenter.utils.JumpLiveRoom
import viewbinding.ViewBindingProperty

class CourseTipActivity : BaseActivity() {

    private val binding: ActivityCourseTipBinding by ViewBindingProperty(ActivityCourseTipBinding::class.java, this)

    private val viewModel: CourseTipViewModel by viewModels()

    val adapter: CourseTipAdapter by lazy {
        // The adapter receives the raw bundleData extra as its msgType, which only selects the
        // icon drawn on message rows.
        CourseTipAdapter(this, bundleData)
    }

    /**
     * Page 1 is what makes showTipList replace the list instead of appending to it.
     */
    private var currentPage = 1
    private val bundleData: String? by lazy { intent?.getStringExtra("bundleData") }
    /**
     * A missing extra gives an empty title instead of null.
     */
    private val bundleDataExt1: String by lazy { intent?.getStringExtra("bundleDataExt1") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading the delegated binding here makes it exist before super.onCreate and before
        // initView touches its views.
        binding
        super.onCreate(savedInstanceState)
        initView()
        viewModel.loadClassTips(currentPage)
        EventTracker.track("show_ketixing_page", "ketixing")
    }

    private fun initView() {
        setPageTitle(bundleDataExt1)
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnLoadMoreListener { onLoadMore() }
        binding.refresh.setOnRefreshListener { onRefresh() }
        binding.recyclerview.adapter = adapter
        binding.noData.setClickAction {
            currentPage = 1
            viewModel.loadClassTips(currentPage)
        }
        adapter.setOnItemClickListener(::onItemClick)
        viewModel.getClassTipList().observe(this) {
            showTipList(it)
        }
    }

    private fun onLoadMore() {
        // The page is raised before the request, so the result arriving at showTipList is handled
        // as a follow-up page and appended.
        currentPage++
        viewModel.loadClassTips(currentPage)
    }

    private fun showTipList(e: CourseTipEntry) {
        // Both finish calls run on every result, including the empty pages the view model posts on
        // failure, so refresh and load-more indicators always stop.
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
        if (e.list.isNullOrEmpty()) {
            Empty
        } else {
            // every message is preceded by a time header item marked with id = -1
            val startList: ArrayList<CourseTipEntry.ListBean>? =
                e.list?.let { cs ->
                    arrayListOf<CourseTipEntry.ListBean>().apply {
                        // For messages A and B the list becomes header(A.pushTime), A,
                        // header(B.pushTime), B, so a page of 10 messages adds 20 rows.
                        cs.forEach {
                            arrayOf(
                                CourseTipEntry.ListBean().apply {
                                    id = -1
                                    pushTime = it.pushTime
                                },
                                it
                            ).filterNotNull().also {
                                addAll(it)
                            }
                        }
                    }
                }
            // Rows are appended only when the adapter already holds rows and this is not page 1. A
            // refresh, or a first load into an empty adapter, replaces everything.
            if (adapter.data.isNotEmpty() && currentPage != 1) {
                adapter.addAll(startList)
            } else {
                adapter.replaceAll(startList)
            }
        }

        // The no-data view appears only when this page is empty and the adapter is also empty, so
        // an empty later page leaves the rows already shown in place.
        val emptyResult = if (e.list.isNullOrEmpty() && adapter.data.isNullOrEmpty()) {
            binding.noData.isVisible = true
            binding.refresh.isVisible = false
            Success(Unit)
        } else {
            Empty
        }

        if (emptyResult is Empty) {
            binding.noData.isVisible = false
            binding.refresh.isVisible = true
        }

        // Without a next page the footer is switched to its no-more-data state.
        if (e.hasNextPage) {
            Empty
        } else {
            binding.refresh.finishLoadMoreWithNoMoreData()
        }
    }

    private fun onRefresh() {
        currentPage = 1
        viewModel.loadClassTips(currentPage)
    }

    private fun onItemClick(view: View, position: Int) {
        val model = adapter.data[position]
        // Header rows made in showTipList carry id -1 and ignore taps.
        if (model.id == -1) {
            Empty
        } else {
            EventTracker.track("click_ketixing_xiaoxi", "ketixing")
            JumpLiveRoom.jumpToRoom(model)
            Success(Unit)
        }
    }
}
