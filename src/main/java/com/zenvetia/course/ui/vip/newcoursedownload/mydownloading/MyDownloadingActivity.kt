/*
 * Shows one subject's in-progress downloads in tabs, with an edit mode for selecting and deleting
 * entries and a storage-space line. onCreate reads the extras, gets the ViewModel, builds the
 * pager and tabs, subscribes to its LiveData, loads once and then starts a Timer that keeps
 * reloading in the background. The currentTab index is shared by the tab listener, the LiveData
 * observers, the select and delete calls and the timer thread. The editMode and allSelected flags
 * track the bottom bar and the select-all label.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.AnalyticsTracker
import app.common.DensityUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import viewbinding.ViewBindingProperty
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.course.databinding.LayoutMyDownloadingBinding
import java.util.Timer
import java.util.TimerTask
import res.R

class MyDownloadingActivity : BaseActivity() {

    companion object {
        /**
         * Puts the subject id and name under the same keys that readIntentExtras reads back, so
         * the keys must stay in step.
         */
        fun start(context: Context, subjectId: Int, subjectName: String) {
            val intent = Intent().apply {
                setClass(context, MyDownloadingActivity::class.java)
                putExtra("subjectId", subjectId)
                putExtra("subjectName", subjectName)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var viewModel: MyDownloadingViewModel
    /**
     * Volatile because the Timer thread reads it when refreshing, while the UI thread writes it on
     * tab selection.
     */
    @Volatile
    private var currentTab = 0 // 当前处于第几个tab(全部、视频、音频、课件、其他)
    private var subjectId = 0
    private var refreshTimer: Timer? = null
    /**
     * Counts low-storage toasts, so loadStorageInfo shows at most one per activity instance.
     */
    private var lowMemoryWarnings = 0
    private var allSelected = false
    private var editMode = false
    // 创建适配器
    private val pagerAdapter = MyDownloadingPagerAdapter(supportFragmentManager)
    /**
     * Kept after setupPager because the tab listener uses its size to decide how many tabs to
     * restyle.
     */
    private val fragments = ArrayList<Fragment>()
    private var subjectName = ""

    /**
     * Lazily creates the binding; onCreate touches it before the base class onCreate runs.
     */
    private val bindingDelegate = ViewBindingProperty(LayoutMyDownloadingBinding::class.java, this)
    private val binding: LayoutMyDownloadingBinding by bindingDelegate

    private fun setupPager() {
        binding.vpCourseDownloading.adapter = pagerAdapter

        // The range holds only index 0, so a single fragment with position 0 is created.
        for (index in 0 until 1) {
            val currentBundle = Bundle().apply {
                putInt("position", index)
            }

            val fragment = MyDownloadingFragment().apply {
                arguments = currentBundle
            }
            fragments.add(fragment)
        }
        // Must run before bindTabLayout, because setupWithViewPager builds its tabs from the
        // adapter's pages.
        pagerAdapter.setFragmentList(fragments)
    }

    private fun observeViewModel() {
        viewModel.deleteCount.observe(this, {
            // A null or nonzero count gives a red label with the count, so 3 shows "删除(3)"; zero
            // gives a grey label without a count.
            if (it == null || it != 0) {
                binding.tvDeleteCourseDownloading.setTextColor(Color.parseColor("#FF7767"))
                binding.tvDeleteCourseDownloading.text = "删除($it)"
            } else {
                binding.tvDeleteCourseDownloading.setTextColor(Color.parseColor("#CCCCCC"))
                binding.tvDeleteCourseDownloading.text = "删除"
            }
        })

        viewModel.allSelectedState.observe(this, {
            // Keeps the local flag in step with the ViewModel, so the next select-all click
            // toggles from the current state.
            allSelected = it
            if (it) {
                binding.tvAllSelectCourseDownloading.text = "取消全选"
            } else {
                binding.tvAllSelectCourseDownloading.text = "全选"
            }
        })

        viewModel.allList.observe(this, {
            // Each list updates the empty state only when its index (0 all, 1 video, 2 audio, 3
            // courseware, 4 other) matches the visible tab.
            if (currentTab == 0)
                updateEmptyState(it)
        })

        viewModel.videoList.observe(this, {
            if (currentTab == 1)
                updateEmptyState(it)
        })

        viewModel.audioList.observe(this, {
            if (currentTab == 2)
                updateEmptyState(it)
        })

        viewModel.coursewareList.observe(this, {
            if (currentTab == 3)
                updateEmptyState(it)
        })

        viewModel.otherList.observe(this, {
            if (currentTab == 4)
                updateEmptyState(it)
        })

    }

    /**
     * 从 Intent 中读取参数
     */
    private fun readIntentExtras() {
        val intent = intent
        subjectId = intent.getIntExtra("subjectId", 0)
        subjectName = intent.getStringExtra("subjectName") ?: ""
    }

    private fun setupListeners() {
        // 设置选中tab切换
        binding.tablayoutCourseDownloading.setOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.vpCourseDownloading.setCurrentItem(tab?.position ?: 0, false)
                // A null tab counts as position 0; the pager moves first, without animation.
                if ((tab?.position ?: 0) != currentTab) {
                    if (editMode) {
                        // Runs before currentTab is updated, so switchEditMode clears the
                        // selection on the tab being left.
                        switchEditMode()
                    }
                    binding.tvAllSelectCourseDownloading.text = "全选"
                    allSelected = false
                }
                currentTab = tab?.position ?: 0
                // The loop variable shadows the field; only the tab at the selected position gets
                // the selected style.
                for (position in 0 until fragments.size) {
                    val currentTab = binding.tablayoutCourseDownloading.getTabAt(position)
                    if (tab != null && position == tab.position) {
                        applySelectedTabStyle(currentTab)
                    } else {
                        applyUnselectedTabStyle(currentTab)
                    }
                }
            }
        })

        binding.tvAllSelectCourseDownloading.setOnClickListener {
            AnalyticsTracker.trackEvent(this, "click_all_elections_download", "offline_listpage")
            // Passes state code 2 when selecting all and 1 when clearing; switchEditMode passes 1
            // on entering edit mode and 0 on leaving it.
            if (!allSelected) {
                allSelected = true
                binding.tvAllSelectCourseDownloading.text = "取消全选"
                viewModel.updateSelectState(currentTab, 2)
            } else {
                allSelected = false
                binding.tvAllSelectCourseDownloading.text = "全选"
                viewModel.updateSelectState(currentTab, 1)
            }
        }

        // 删除
        binding.tvDeleteCourseDownloading.setOnClickListener {
            AnalyticsTracker.trackEvent(this, "click_delete_button_download", "offline_listpage")
            // Deletes within the current tab; the delete label refreshes through the deleteCount
            // observer.
            viewModel.deleteSelected(currentTab)
        }
    }

    /**
     * Selected tabs get 18sp dark text and a visible indicator image; the safe calls skip a null
     * tab or a missing custom view.
     */
    private fun applySelectedTabStyle(currentTab: TabLayout.Tab?) {
        currentTab?.customView?.apply {
            findViewById<TextView>(R.id.tv_tab_download_course)?.apply {
                textSize = 18F
                setTextColor(Color.parseColor("#323232"))
            }
        }
        currentTab?.customView?.apply {
            findViewById<ImageView>(R.id.iv_tab_download_course)?.apply {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Unselected tabs get 16sp grey text and a hidden indicator.
     */
    private fun applyUnselectedTabStyle(currentTab: TabLayout.Tab?) {
        currentTab?.customView?.apply {
            findViewById<TextView>(R.id.tv_tab_download_course)?.apply {
                textSize = 16F
                setTextColor(Color.parseColor("#888888"))
            }
        }
        currentTab?.customView?.apply {
            findViewById<ImageView>(R.id.iv_tab_download_course)?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Called from the Timer thread, so both memory queries run there and only the view updates are
     * posted to the UI thread.
     */
    private fun loadStorageInfo() {
        val allMemory = DensityUtils.getTotalMemory(this)
        val availableMemory = DensityUtils.getAvailableMemory(this)
        runOnUiThread {
                binding.tvSpaceMyDownloading.text = "总空间$allMemory/剩余$availableMemory"
                // The toast appears only when the available text is exactly "100MB" and no warning
                // has been shown yet.
                if (lowMemoryWarnings == 0 && availableMemory == "100MB") {
                    ToastUtils.showShort(this, "手机内存不足")
                    lowMemoryWarnings++
                }
        }
    }

    private fun startRefreshTimer() {
        refreshTimer = Timer()
        val refreshTimerTask = object : TimerTask() {
            override fun run() {
                viewModel.loadDownloadingData(subjectId)
                viewModel.refreshTabData(currentTab)
                loadStorageInfo()
            }
        }
        // First run after 500 ms, then every 700 ms on the Timer's own background thread, which
        // reloads data, refreshes the current tab and updates storage.
        refreshTimer?.schedule(refreshTimerTask, 500, 700)
    }

    private fun stopRefreshTimer() {
        // A cancelled Timer cannot be rescheduled; a new one is created only in startRefreshTimer.
        refreshTimer?.cancel()
    }

    private fun initView(){
        // Falls back to "正在下载" when no subject name was passed. The order of the calls below
        // matters: pager, then tab binding, then tab styling, then observers.
        actionBarView?.findViewById<TextView>(R.id.actionbarTitle)?.text = if(subjectName == "") "正在下载" else subjectName
        setupPager()
        bindTabLayout()
        setupTabs()
        observeViewModel()
    }

    private fun updateEmptyState(list: ArrayList<DownloadingVideoAndPdfEntity>?) {
        // An empty or null list hides both the edit button and the bottom bar; a non-empty list
        // shows only the edit button, and the bottom bar is left to switchEditMode.
        if (list == null || list.isEmpty()) {
            actionBarView.findViewById<TextView>(R.id.headerRightText).visibility = View.GONE
            binding.llBottomCourseDownloading.visibility = View.GONE
        } else {
            actionBarView.findViewById<TextView>(R.id.headerRightText).visibility = View.VISIBLE
        }
    }

    /**
     * Toggles between edit and normal mode; both branches reset the select-all label and flag, so
     * no selection carries over.
     */
    private fun switchEditMode() {
        if (!editMode) {
            actionBarView?.findViewById<TextView>(R.id.headerRightText)?.text = "完成"
            binding.llBottomCourseDownloading.visibility = View.VISIBLE
            viewModel.updateSelectState(currentTab, 1)
            binding.tvAllSelectCourseDownloading.text = "全选"
            allSelected = false
            editMode = true
        } else {
            actionBarView?.findViewById<TextView>(R.id.headerRightText)?.text = "编辑"
            binding.llBottomCourseDownloading.visibility = View.GONE
            viewModel.updateSelectState(currentTab, 0)
            binding.tvAllSelectCourseDownloading.text = "全选"
            allSelected = false
            editMode = false
        }
    }

    private fun loadSubjectData(){
        viewModel.loadDownloadingData(subjectId)
    }

    private fun setupTabs() {
        // Each tab gets the custom layout and a label by index, 0 through 4; tab 0 starts
        // selected.
        for (position in 0 until pagerAdapter.count) {
            val currentTab = binding.tablayoutCourseDownloading.getTabAt(position)
            currentTab?.setCustomView(R.layout.layout_tab_download_course)

            currentTab?.customView?.apply {
                findViewById<TextView>(R.id.tv_tab_download_course)?.apply {
                    when (position) {
                        0 -> text = "全部"
                        1 -> text = "视频"
                        2 -> text = "音频"
                        3 -> text = "课件"
                        4 -> text = "其他"
                    }
                }
            }

            if (position == 0) {
                applySelectedTabStyle(currentTab)
            } else {
                applyUnselectedTabStyle(currentTab)
            }
        }
    }

    private fun bindTabLayout() {
        // Replaces any earlier tab setup with tabs built from the adapter's pages, so setupTabs
        // runs after it.
        binding.tablayoutCourseDownloading.setupWithViewPager(binding.vpCourseDownloading)
    }

    private fun initViewModel() {
        // The ViewModel is scoped to this activity.
        viewModel = ViewModelProvider(this).get(MyDownloadingViewModel::class.java)
    }

    /**
     * Initial header action: visible grey 14sp "编辑" text.
     */
    override fun setupHeaderRightView(headerRightView: View?) {
        if (headerRightView != null) {
            val rightText = headerRightView.findViewById<TextView>(R.id.headerRightText)
            if (rightText != null) {
                rightText.visibility = View.VISIBLE
                rightText.text = "编辑"
                rightText.setTextColor(Color.parseColor("#666666"))
                rightText.textSize = 14f
            }
        }
    }

    override fun setupHeaderClick() {
        super.setupHeaderClick()
        // 设置右侧按钮点击事件
        actionBarView.findViewById<TextView>(R.id.headerRightText).setOnClickListener {
            switchEditMode()
            AnalyticsTracker.trackEvent(this, "click_edit_download", "offline_listpage")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding
        super.onCreate(savedInstanceState)

        // 先读取 Intent 参数，因为 initView() 中会使用 subjectName
        readIntentExtras()

        initViewModel()
        initView()
        setupListeners()

        loadSubjectData()
        // Started after the first load so the periodic refresh follows the initial data.
        startRefreshTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the background task so it no longer calls the ViewModel or touches views after
        // destruction.
        stopRefreshTimer()
    }
}
