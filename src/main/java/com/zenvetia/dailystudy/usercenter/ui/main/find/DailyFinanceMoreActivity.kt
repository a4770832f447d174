/*
 * Lists daily finance items page by page from DailyFinanceViewModel, with a footer view that shows
 * loading, end, empty or error text. onCreate must call initView before observeViewModel and
 * setupListeners, because both use the lateinit adapter and footer that initView creates. The view
 * model's list, loadError, empty and end LiveData feed the adapter and footer, and loadPage starts
 * the first request. Scrolling down near the end of the list calls loadMore, and tapping an item
 * tracks it, reports it to the view model and opens its page.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.appblogic.databinding.ActivityDailyFinanceMoreBinding
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.course.ui.free.lectures.PostListFooterView
import com.zenvetia.dailystudy.usercenter.entity.FinanceItemEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.adapter.DailyFinanceMoreAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel.DailyFinanceViewModel

import res.ColorIds
import app.res.ResStrings

import app.common.AppNameUtils
import app.common.DensityUtils
import com.zenvetia.calligraphy.utils.ToastUtils

import navigation.LoginNavigator

/**
 * 每日财经 - 更多页（列表 + 上滑加载更多）
 * 数据为空 / 加载失败 / 到底分别显示不同文案。
 */
class DailyFinanceMoreActivity : BaseActivity() {

    private lateinit var binding: ActivityDailyFinanceMoreBinding
    /**
     * Built on first use and scoped to this activity by ViewModelProvider.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[DailyFinanceViewModel::class.java] }
    private lateinit var adapter: DailyFinanceMoreAdapter
    private lateinit var footerView: PostListFooterView

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, DailyFinanceMoreActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityDailyFinanceMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(ResStrings.daily_finance_title))
        initView()
        observeViewModel()
        setupListeners()
        EventTracker.track("financial_article_listpage", "financial_article_listpage")
    }

    private fun getViewModel(): DailyFinanceViewModel = viewModelLazy.value

    private fun observeViewModel() {
        getViewModel().list.observe(this) { items -> updateList(items) }
        getViewModel().loadError.observe(this) { isError -> handleLoadError(isError) }
        getViewModel().empty.observe(this) { isEmpty -> handleEmpty(isEmpty) }
        getViewModel().end.observe(this) { isEnd -> handleEndState(isEnd) }

        // 初始加载
        getViewModel().loadPage()
    }

    private fun updateList(items: MutableList<FinanceItemEntity>?) {
        // Null or empty lists are ignored, so an empty emission leaves the items already shown in
        // place; the empty observer updates the footer instead.
        if (items.isNullOrEmpty()) return
        adapter.updateData(items)
    }

    private fun handleLoadError(isError: Boolean?) {
        // Only true shows the error footer and toast; false or null change nothing.
        if (isError == true) {
            footerView.setEnd("加载失败~")
            ToastUtils.show(this, "获取数据失败，请稍后重试~")
        }
    }

    private fun handleEmpty(isEmpty: Boolean?) {
        if (isEmpty == true) {
            // Both empty and end write the footer text, so whichever observer runs last decides
            // what is shown.
            footerView.setEnd("暂时还没有数据~")
        }
    }

    private fun handleEndState(isEnd: Boolean?) {
        if (isEnd == true) {
            footerView.setEnd("没有更多了")
        } else {
            // Any value other than true puts the footer back into its loading state.
            footerView.showLoading()
        }
    }

    /**
     * 初始化 View
     */
    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = DailyFinanceMoreAdapter(this, ArrayList())
        footerView = PostListFooterView(this)
        // The footer is attached once here; later state changes only update this same instance.
        adapter.addFooterView(footerView)
        binding.recyclerView.adapter = adapter
        val divider = SimpleItemDecoration.Builder()
            .color(AppNameUtils.getColor(this, ColorIds.color_value_e8e8e8))
            .includeLast(false)
            .width(DensityUtils.dp(this, 1f).toInt())
            .padding(DensityUtils.dp(this, 15f).toInt())
            .build()
        binding.recyclerView.addItemDecoration(divider)
    }

    /**
     * 事件监听：列表项点击、底部上滑加载更多
     */
    private fun setupListeners() {
        // Each tap tracks the item id, reports it through onItemClick and opens its pageUrl with
        // its pageTitle.
        adapter.setOnItemClick { msg ->
            EventTracker.track("click_financial_article", "financial_article_listpage", msg.id.toString())

            // 记录点击
            getViewModel().onItemClick(msg.id)

            // 跳转到详情
            LoginNavigator.openPage(msg.pageUrl, msg.pageTitle)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds because initView installs a LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // More items load only on downward scrolls once the last visible position passes
                // itemCount - 5; with 20 items, that is position 16 or later. The check runs on
                // every such scroll event, so loadMore can be called many times in a row.
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // 向下滑动且接近末尾 5 个 item 时加载更多
                if (lastVisible > layoutManager.itemCount - 5 && dy > 0) {
                    getViewModel().loadMore()
                }
            }
        })
    }


}
