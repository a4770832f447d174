/*
 * Shows a paged list of messages for one category. The category comes from the "bundleData" extra
 * and the title from "bundleDataExt1". onCreate binds the view, then asks CourseTipViewModel for
 * page 1 and logs a page-show event for the category. Pull-to-refresh and empty-view retry reset
 * the page to 1, while load-more advances it. The list observer turns each response into
 * header-plus-message rows, replaces or appends the adapter data, and switches between the empty
 * view and the list. Tapping a message row opens a topic, a post or an advertise target, chosen by
 * its pageType.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zenvetia.appblogic.databinding.ActivityCourseTipBinding
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseViewModel
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailActivity
import com.zenvetia.calligraphy.utils.Empty
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.Success
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.entity.CourseTipEntry
import org.json.JSONObject
import viewbinding.ViewBindingProperty

class SystemMessageActivity : BaseActivity() {

    private val binding by ViewBindingProperty(ActivityCourseTipBinding::class.java, this)
    private val courseTipViewModel by viewModels<CourseTipViewModel>()
    /**
     * The page number starts at 1. The refresh, load-more and retry handlers all share it, and the
     * observer reads it to choose between replacing and appending rows.
     */
    private var page = 1
    private val advertiseViewModel by viewModels<AdvertiseViewModel>()

    /**
     * This is null when the extra is absent. It serves both as the category sent to the view model
     * and as the key the adapter uses to pick row icons.
     */
    private val bundleData by lazy {  intent?.getStringExtra("bundleData") }
    /**
     * The title falls back to an empty string when no extra is given.
     */
    private val bundleDataExt1 by lazy {  intent?.getStringExtra("bundleDataExt1") ?: "" }

    val adapter: SystemMsgAdapter by lazy {
        SystemMsgAdapter(this, bundleData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // set up the view binding before the base class runs
        binding
        super.onCreate(savedInstanceState)
        initView()
        courseTipViewModel.loadSystemMessages(page, bundleData)
        // Any other category, including null, logs no page event.
        when(bundleData){
            "TOPIC" -> EventTracker.trackEvent(
                "show_huodongxiaoxi_page",
                "huodongxiaoxi"
            )
            "SYSTEM_MESSAGE" -> EventTracker.trackEvent(
                "show_xitongxiaoxi_page",
                "xitongxiaoxi"
            )
            "TASK_NEWS" -> EventTracker.trackEvent(
                "show_zixunxiaoxi_page",
                "zixunxiaoxi"
            )
        }
    }

    private fun initView() {
        setTitleText(bundleDataExt1)
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        // The page is increased before the request, so the observer sees the new page number when
        // the response arrives.
        binding.refreshLayout.setOnLoadMoreListener { _ ->
            page++
            courseTipViewModel.loadSystemMessages(page, bundleData)
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            courseTipViewModel.loadSystemMessages(page, bundleData)
        }
        binding.recyclerView.adapter = adapter
        binding.emptyView.setClickAction {
            page = 1
            courseTipViewModel.loadSystemMessages(page, bundleData)
        }
        adapter.setOnItemClickListener { view: View, position: Int ->
            val item = adapter.getData()[position]
            // Header rows carry id -1, so taps on them are ignored. A pageType other than 1, 2 or
            // 3 also does nothing.
            if(item.id != -1){
                when(item.pageType){
                    1 -> {
                        EventTracker.trackEvent("click_huodongxiaoxi_xiaoxi", "huodongxiaoxi")
                        // A null topicId is passed on as 0.
                        startActivity(TopicDetailActivity.createIntent(this@SystemMessageActivity, item.topicId?:0))
                    }
                    2 -> {
                        EventTracker.trackEvent("click_zixunxiaoxi_xiaoxi", "zixunxiaoxi")
                        // The post is opened only for a positive taskId. A null taskId counts as 0
                        // and opens nothing.
                        if ((item.taskId ?: 0) > 0) {
                            startActivity(
                                PostDetailActivity.createIntent(
                                    this@SystemMessageActivity,
                                    item.taskId?:0,
                                )
                            )
                        }
                    }
                    3 -> {
                        EventTracker.trackEvent("click_xitongxiaoxi_xiaoxi", "xitongxiaoxi")
                        val advertiseDataObject = AdvertiseDataObject().apply {
                            val pagePath = item.pageDetail
                            this.pagePath = pagePath
                            // pageParam is parsed only when pageDetail is non-empty. It stays
                            // null if pageJson is missing or not a
                            // valid JSON object.
                            pageParam = if (item.pageDetail.isNullOrEmpty()) null else runCatching { JSONObject(item.pageJson) }.getOrNull()
                        }
                        AdvertiseViewModel.navigate(this@SystemMessageActivity, advertiseDataObject)
                    }
                }
            }
        }

        courseTipViewModel.getSystemMessageList().observe(this) {
            // Both indicators are closed on every response, whichever gesture started the request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val addAll = if (it.list.isNullOrEmpty())
                Empty
            else {
                // each message is preceded by a time header row marked with id -1
                val newList = it.list?.let { here ->
                    val newAddAll = mutableListOf<CourseTipEntry.ListBean>()
                    // Each message is turned into two rows: a header that copies its pushTime,
                    // then the message itself. For example, 3 messages produce 6 rows.
                    here.forEach { data ->
                        val listBean = CourseTipEntry.ListBean().apply { pushTime = data.pushTime }
                        listBean.id = -1
                        newAddAll.addAll(arrayOf(listBean, data).asList())
                    }
                    newAddAll
                }
                // Page 1, or an empty adapter, replaces all rows so that a refresh discards old
                // data. Later pages append, so page 2 with 3 messages adds 6 rows.
                if (adapter.getData().isEmpty() || page == 1) {
                    adapter.replaceAll(newList)
                } else {
                    adapter.addAll(newList)
                }
                Success(Unit)
            }

            // The empty view appears only when this response has no items and the adapter holds
            // nothing. An empty later page leaves the rows already shown visible.
            val failed = if (it.list.isNullOrEmpty() && adapter.getData().isNullOrEmpty()) {
                binding.emptyView.setVisibility(View.VISIBLE)
                binding.refreshLayout.setVisibility(View.GONE)
                Success(Unit)
            } else {
                Empty
            }
            when (failed) {
                is Success -> failed.value
                is Empty -> {
                    binding.emptyView.setVisibility(View.GONE)
                    binding.refreshLayout.setVisibility(View.VISIBLE)
                }
            }
            // When the server reports no next page, load-more switches to its no-more-data state.
            if (it.hasNextPage) Empty else Success(
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            )
        }
    }
}
