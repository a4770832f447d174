/*
 * Shows the user's download folders, lets them enter an edit mode to select and delete folders,
 * and displays phone storage. The activity owns the adapter, a MyDownloadViewModel and a timer.
 * LiveData from the view model drives the list, the header button, the bottom bar and the delete
 * and select-all labels through the companion's helpers, while clicks go back to the view model.
 * The timer fires every 500 ms on its own thread, reading storage info and asking the view model
 * to refresh download data; onDestroy cancels it.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownload

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.greendao.entity.DownloadSubjectEntity
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.course.databinding.LayoutMyDownloadBinding
import com.zenvetia.course.ui.vip.newcoursedownload.mydownloading.MyDownloadingActivity
import res.ResourceIds
import app.common.AnalyticsTracker
import utils.ClassTypeProvider
import com.zenvetia.calligraphy.utils.ToastUtils
import viewbinding.ViewBindingProperty
import java.util.Timer
import java.util.TimerTask

class MyDownloadNewActivity :
    BaseActivity(),
    MyDownloadItemAdapter.OnItemClickListener {

    /**
     * These helpers take the activity as a parameter and reach its private members, which a
     * companion object may do. Observers, listeners and the timer all route through them.
     */
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, MyDownloadNewActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Runs on the UI thread, posted from refreshStorageInfo. The low-memory toast appears once
         * per activity instance, and only when the available-memory text is exactly "100MB".
         */
        private fun showStorageInfo(
            activity: MyDownloadNewActivity,
            totalMemory: String?,
            availMemory: String?
        ) {
            activity.binding.tvSpaceMyDownload.setText("总空间$totalMemory/剩余$availMemory")
            if (activity.lowMemoryWarnCount == 0 && availMemory.equals("100MB")) {
                ToastUtils.showToast(activity, "手机内存不足")
                activity.lowMemoryWarnCount++
            }
        }

        private fun onRefreshTick(activity: MyDownloadNewActivity) {
            activity.refreshDownloads()
        }

        private fun onStorageTick(activity: MyDownloadNewActivity) {
            activity.refreshStorageInfo()
        }

        /**
         * A non-empty list hides the empty view and shows the header edit button. An empty list
         * shows the empty view and hides the button. Both branches hand the list to the adapter so
         * that old rows are replaced.
         */
        private fun updateList(
            activity: MyDownloadNewActivity,
            list: ArrayList<DownloadSubjectEntity>?
        ) {
            if (list != null && list.size != 0) {
                activity.binding.rlMyDownloadEmptyView.visibility = View.GONE
                val headerView = activity.headerView
                val rightBtn = headerView?.findViewById<TextView>(
                    ResourceIds.headerRightText
                )
                rightBtn?.visibility = View.VISIBLE
                activity.adapter.setDataList(list)
            } else {
                activity.binding.rlMyDownloadEmptyView.visibility = View.VISIBLE
                val headerView = activity.headerView
                val rightBtn = headerView?.findViewById<TextView>(
                    ResourceIds.headerRightText
                )
                rightBtn?.visibility = View.GONE
                activity.adapter.setDataList(list!!)
            }
        }

        /**
         * Entering edit mode shows the bottom bar and resets the select-all label. Leaving it
         * hides the bar and clears allSelected, the same steps resetEditMode takes.
         */
        private fun updateSelectMode(activity: MyDownloadNewActivity, isSelect: Boolean) {
            if (isSelect) {
                val headerView = activity.headerView
                val rightBtn = headerView?.findViewById<TextView>(
                    ResourceIds.headerRightText
                )
                rightBtn?.setText("完成")
                activity.binding.llBottomCourseDownload.visibility = View.VISIBLE
                activity.binding.tvAllSelectCourseDownload.setText("全选")
            } else {
                val headerView = activity.headerView
                val rightBtn = headerView?.findViewById<TextView>(
                    ResourceIds.headerRightText
                )
                rightBtn?.setText("编辑")
                activity.binding.llBottomCourseDownload.visibility = View.GONE
                activity.allSelected = false
            }
        }

        /**
         * Only a true value acts; false leaves the screen as it is.
         */
        private fun onEditModeChanged(activity: MyDownloadNewActivity, mode: Boolean) {
            if (mode) {
                activity.resetEditMode()
            }
        }

        /**
         * A non-zero or null count highlights the button and appends the count in brackets, so 3
         * gives 删除(3). Zero greys the button and drops the number.
         */
        private fun updateDeleteButton(activity: MyDownloadNewActivity, selectCount: Int?) {
            if (selectCount == null || selectCount != 0) {
                activity.binding.tvDeleteCourseDownload.setTextColor(Color.parseColor("#FF7767"))
                activity.binding.tvDeleteCourseDownload.setText("删除($selectCount)")
            } else {
                activity.binding.tvDeleteCourseDownload.setTextColor(Color.parseColor("#CCCCCC"))
                activity.binding.tvDeleteCourseDownload.setText("删除")
            }
        }

        /**
         * Keeps allSelected in step with the view model, so the next tap on select-all goes in the
         * right direction.
         */
        private fun updateSelectAllText(activity: MyDownloadNewActivity, isAllSelected: Boolean) {
            activity.allSelected = isAllSelected
            if (isAllSelected) {
                activity.binding.tvAllSelectCourseDownload.setText("取消全选")
            } else {
                activity.binding.tvAllSelectCourseDownload.setText("全选")
            }
        }

        /**
         * Picks the direction from the local allSelected flag. When not all are selected it sends
         * 2, otherwise 1, the same checked and unchecked codes the adapter reads from
         * isShowSelect. The label and flag change at once, without waiting for LiveData.
         */
        private fun onSelectAllClick(activity: MyDownloadNewActivity, view: View) {
            AnalyticsTracker.track(
                activity,
                "click_all_elections",
                "downloading_page"
            )
            if (!activity.allSelected) {
                activity.viewModel.setAllSelectState(2)
                activity.allSelected = true
                activity.binding.tvAllSelectCourseDownload.setText("取消全选")
            } else {
                activity.viewModel.setAllSelectState(1)
                activity.allSelected = false
                activity.binding.tvAllSelectCourseDownload.setText("全选")
            }
        }

        private fun onDeleteClick(activity: MyDownloadNewActivity, view: View) {
            AnalyticsTracker.track(
                activity,
                "click_delete_button",
                "downloading_page"
            )
            activity.viewModel.deleteSelected()
        }

        /**
         * The header right button calls this, so one button both enters and leaves edit mode. The
         * view model's edit-mode LiveData is observed by updateSelectMode, which rewrites the
         * button text.
         */
        private fun onEditClick(activity: MyDownloadNewActivity, view: View) {
            activity.viewModel.toggleEditMode()
            AnalyticsTracker.track(
                activity,
                "click_edit",
                "mydownload_page"
            )
        }
    }

    /**
     * Read in onCreate before super.onCreate.
     */
    private val binding: LayoutMyDownloadBinding by ViewBindingProperty(LayoutMyDownloadBinding::class.java, this)
    private lateinit var viewModel: MyDownloadViewModel
    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    private var refreshTimer: Timer? = null
    /**
     * Counts low-memory toasts, so showStorageInfo warns only once.
     */
    private var lowMemoryWarnCount = 0
    /**
     * Tracks whether everything is selected. onSelectAllClick reads it, and it is cleared whenever
     * edit mode ends.
     */
    private var allSelected = false
    private var adapter = MyDownloadItemAdapter()

    /**
     * Sets the title and shows the right header text as a grey 14sp edit button. updateList later
     * hides the button when the list is empty.
     */
    override fun setupHeaderView(view: View?) {
        super.setupHeaderView(view)
        val tvHeaderTitle = view?.findViewById<TextView>(ResourceIds.actionbarTitle)
        tvHeaderTitle?.setText("我的下载")
        if (view != null) {
            val headerRightText = view.findViewById<TextView>(ResourceIds.headerRightText)
            if (headerRightText != null) {
                headerRightText.visibility = View.VISIBLE
                headerRightText.setText("编辑")
                headerRightText.setTextColor(Color.parseColor("#666666"))
                headerRightText.setTextSize(14f)
            }
        }
    }

    override fun initHeaderListener() {
        super.initHeaderListener()
        val rightAction = headerView.findViewById<TextView>(ResourceIds.headerRightText)
        rightAction.setOnClickListener {
            onEditClick(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the delegated binding property before super.onCreate, so its delegate runs ahead
        // of the base class's setup.
        binding
        super.onCreate(savedInstanceState)
        // Order matters: the view model must exist before initView registers observers, and the
        // list is requested only after those observers are in place.
        initExtras()
        initViewModel()
        initView()
        setupClickListeners()
        loadDownloadList()
        startRefreshTimer()
    }

    /**
     * Cancels the timer so that no further ticks reach this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        refreshTimer?.cancel()
    }

    /**
     * Reloads the list when the user returns, for example from the downloading screen, and leaves
     * edit mode.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.requestDownloadList()
        resetEditMode()
        // If edit mode is still on, toggling it turns it off, so the view model agrees with the UI
        // just reset.
        if (viewModel.getEditMode().value == true) {
            viewModel.toggleEditMode()
        }
    }

    private fun initExtras() {

    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(MyDownloadViewModel::class.java)
    }

    private fun initView() {
        setupRecyclerView()
        observeViewModel()
    }

    /**
     * The activity itself is the adapter's click listener, handled in onItemClick.
     */
    private fun setupRecyclerView() {
        binding.rvMyDownload.setLayoutManager(LinearLayoutManager(this))
        adapter.setOnItemClickListener(this)
        binding.rvMyDownload.setAdapter(adapter)
    }

    /**
     * Each LiveData maps to one companion helper, and observe delivers the values on the main
     * thread.
     */
    private fun observeViewModel() {
        viewModel.getDownloadList().observe(this) {
            updateList(this, it)
        }
        viewModel.getEditMode().observe(this) {
            updateSelectMode(this, it)
        }
        viewModel.getExitEditMode().observe(this) {
            onEditModeChanged(this, it)
        }
        viewModel.getSelectedCount().observe(this) {
            updateDeleteButton(this, it)
        }
        viewModel.getAllSelected().observe(this) {
            updateSelectAllText(this, it)
        }
    }

    private fun setupClickListeners() {
        binding.tvAllSelectCourseDownload.setOnClickListener {
            onSelectAllClick(this, it)
        }
        binding.tvDeleteCourseDownload.setOnClickListener {
            onDeleteClick(this, it)
        }
    }

    private fun loadDownloadList() {
        viewModel.requestDownloadList()
    }

    // Updates the storage info and the download data every 500 ms
    private fun startRefreshTimer() {
        // Builds a new Timer on each call; startRefreshTimer is called only from onCreate.
        refreshTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                onStorageTick(this@MyDownloadNewActivity)
                onRefreshTick(this@MyDownloadNewActivity)
            }
        }
        // The first run comes after 500 ms, then one every 500 ms. Both ticks run on the timer
        // thread, which is why refreshStorageInfo posts its text to the UI thread.
        refreshTimer?.schedule(task, 500, 500)
    }

    private fun refreshDownloads() {
        viewModel.refreshDownloadData()
    }

    private fun refreshStorageInfo() {
        // Reads the sizes on the timer thread and switches to the UI thread only to set the text.
        val availMemory = ClassTypeProvider.getAvailableMemory(this)
        val totalMemory = ClassTypeProvider.getTotalMemory(this)
        runOnUiThread {
            showStorageInfo(this, totalMemory, availMemory)
        }
    }

    /**
     * Called from onEditModeChanged and onRestart. It resets only the header text, the bottom bar
     * and the flag, not the view model's edit state.
     */
    fun resetEditMode() {
        val rightBtn = headerView?.findViewById<TextView>(
            ResourceIds.headerRightText
        )
        rightBtn?.setText("编辑")
        binding.llBottomCourseDownload.visibility = View.GONE
        allSelected = false
    }

    /**
     * A null id becomes 0 and a null name an empty string before MyDownloadingActivity opens. Id
     * -1, the in-progress card, logs its own event; folder taps log a different event that carries
     * the subject id.
     */
    override fun onItemClick(subjectId: Int?, subjectName: String?) {
        MyDownloadingActivity.start(this, subjectId ?: 0, subjectName ?: "")
        if ((subjectId ?: 0) == -1) {
            AnalyticsTracker.track(
                this,
                "click_downloding",
                "mydownload_page"
            )
        } else {
            AnalyticsTracker.trackWithValue(
                this,
                "click_subject_download_folder",
                "mydownload_page",
                subjectId ?: 0
            )
        }
    }
}
