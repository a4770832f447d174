/*
 * Shows one tab's list of downloadable coursewares in a set of tab pages that share one
 * activity-scoped CourseDownloadingViewModel. Each page reads its tab index from its arguments and
 * observes all five tab lists, but renders only the list that matches its index. Row taps go to
 * the view model, which may answer with a non-wifi prompt or a flying-icon animation. A 500 ms
 * timer keeps redrawing the adapter on the UI thread, and the view model can pause it.
 * onViewCreated must set position and viewModel before any observer is registered.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DensityUtils
import viewbinding.ViewBindingDelegate
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.course.databinding.FragmentDownloadCourseBinding
import res.DrawableResources
import app.res2.LayoutIds
import java.util.Timer
import java.util.TimerTask

class DownloadCourseFragment : Fragment(LayoutIds.fragment_download_course), DownloadItemAdapter.DownloadClickListener {
    private val binding by ViewBindingDelegate(FragmentDownloadCourseBinding::class.java, this)

    private lateinit var viewModel: CourseDownloadingViewModel

    /**
     * Tab index 0–4 from the "position" argument. A missing argument gives 0, so the page shows
     * the first tab.
     */
    private var position = 0

    private val adapter = DownloadItemAdapter()

    /**
     * Adapter row index of the last tap. startFloaterAnimation uses it as a pixel value, both for
     * its top margin and its start height.
     */
    private var clickedIndex = 0

    /**
     * Null while the view model has refreshing paused. startRefreshTimer replaces it with a new
     * Timer.
     */
    private var refreshTimer: Timer? = null

    // True only while this page's own tap (or its dialog's 继续) is handled: the tab pages share
    // the view model, and only the page tapped shows the prompt and the floater.
    private var handlingTap = false

    /**
     * The flag is true only for the length of this call. So a prompt or floater value reaches the
     * dialog or animation only if the view model sets it synchronously inside onCoursewareClick.
     */
    override fun onDownloadClick(coursewareEntity: CoursewareEntity, index: Int) {
        clickedIndex = index
        handlingTap = true
        viewModel.onCoursewareClick(coursewareEntity)
        handlingTap = false
    }

    override fun onDestroy() {
        super.onDestroy()
        stopRefreshTimer()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * readPositionArgument must run before initData, because loadCourseList uses position.
     * initViewModel must come before the observers that read viewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readPositionArgument()
        initViewModel()
        initView()
        setupScrollListener()
        initData()
        startRefreshTimer()
    }

    private fun readPositionArgument() {
        position = arguments?.getInt("position") ?: 0
    }

    private fun setupScrollListener() {
        binding.rvDownloadCourse.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state clears scrolling. Both dragging and settling report true.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.setScrolling(false)
                } else {
                    viewModel.setScrolling(true)

                }
            }
        })
    }

    private fun showCourseList(list: ArrayList<CoursewareEntity>?) {
        // A null or empty list shows the empty view and gives the adapter an empty list.
        if (list == null || list.size == 0) {
            binding.rlDownloadEmptyView.visibility = View.VISIBLE
            adapter.setData(ArrayList())
        } else {
            binding.rlDownloadEmptyView.visibility = View.GONE
            adapter.setData(list)
        }
    }

    private fun initData() {
        // The view model is shared, so one true value makes every page load the list for its own
        // position. A false value is ignored.
        viewModel.loadTrigger().observe(this.viewLifecycleOwner) { load ->
            if (load) {
                viewModel.loadCourseList(position)
            }
        }
    }

    private fun initView() {
        setupRecyclerView()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.refreshPaused().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                refreshTimer?.cancel()
                refreshTimer = null
            } else {
                startRefreshTimer()
            }
        }
        // Every page registers all five observers. The position check inside each one lets just
        // one of them update this page.
        observeTab0()
        observeTab1()
        observeTab2()
        observeTab3()
        observeTab4()
        viewModel.nonWifiPrompt().observe(viewLifecycleOwner) { show ->
            if (show && handlingTap) {
                showNonWifiDialog()
            }
        }
        viewModel.floaterAnimation().observe(viewLifecycleOwner) { flying ->
            if (flying && handlingTap) {
                startFloaterAnimation(clickedIndex)
            }
        }
    }

    private fun observeTab0() {
        viewModel.firstTabList().observe(viewLifecycleOwner) { list ->
            if (position == 0) {
                showCourseList(list)
            }
        }
    }

    private fun observeTab1() {
        viewModel.secondTabList().observe(viewLifecycleOwner) { list ->
            if (position == 1) {
                showCourseList(list)
            }
        }
    }

    private fun observeTab2() {
        viewModel.thirdTabList().observe(viewLifecycleOwner) { list ->
            if (position == 2) {
                showCourseList(list)
            }
        }
    }

    private fun observeTab3() {
        viewModel.fourthTabList().observe(viewLifecycleOwner) { list ->
            if (position == 3) {
                showCourseList(list)
            }
        }
    }

    private fun observeTab4() {
        viewModel.fifthTabList().observe(viewLifecycleOwner) { list ->
            if (position == 4) {
                showCourseList(list)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvDownloadCourse.layoutManager = LinearLayoutManager(context)
        adapter.setListener(this)
        binding.rvDownloadCourse.adapter = adapter
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity())[CourseDownloadingViewModel::class.java]
    }

    private fun showNonWifiDialog() {
        // Throws if the fragment is no longer attached to a context.
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle("网络提示")
        builder.setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续")
        builder.setPositiveButton("继续") { dialog, which ->
            if (viewModel.pendingCourseware() != null) {
                val type = viewModel.pendingCourseware()?.type ?: ""
                if (!TextUtils.isEmpty(type)) {
                    val courseware = viewModel.pendingCourseware() ?: return@setPositiveButton
                    val record = viewModel.pendingDownloadEntity() ?: return@setPositiveButton
                    // The flag is set again so that the floater observer animates this page once
                    // the user confirms a download from the dialog.
                    handlingTap = true
                    viewModel.startDownload(courseware, record)
                    handlingTap = false
                }
            }
        }
        builder.setNegativeButton("取消") { dialog, which ->
        }
        builder.setCancelable(true)
        val dialog = builder.create()
        // If show throws, the exception is swallowed and no dialog appears.
        try {
            dialog.show()
        } catch (_: Exception) {

        }
    }

    private fun startFloaterAnimation(position: Int) {
        // Example: screen height 1920 and index 3 give startY 1917. Screen width 1080 gives c =
        // 270, and aFactor = 1917 / 72900 ≈ 0.0263, so the drop reaches startY when x reaches c.
        val startY = DensityUtils.getScreenHeight(context) - position
        val c = (DensityUtils.getScreenWidth(context) / 2 / 2).toFloat()
        val aFactor = startY / (c * c)
        val floaterImageView = ImageView(context).apply {
            setImageResource(DrawableResources.download_floater)

            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                val margin = DensityUtils.dpToPx(context, 23f).toInt()
                setMarginEnd(margin)
                topMargin = position
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }
        }

        ValueAnimator.ofFloat(0f, c).apply {
            // The icon joins binding.root only while the animation runs and is removed when it
            // ends, so no view is left behind.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.root.removeView(floaterImageView)
                }

                override fun onAnimationStart(animation: Animator) {
                    binding.root.addView(floaterImageView)
                }
            })
            addUpdateListener { anim ->
                val floaterX = anim.animatedValue as Float
                val floaterY = computeFloaterY(floaterX, aFactor)
                // A negative X moves the icon leftwards from its end-aligned spot, while Y grows
                // along the parabola.
                floaterImageView.translationX = -floaterX
                floaterImageView.translationY = floaterY
            }
            duration = 2000
            start()
        }
    }

    /**
     * y = aFactor·x². It returns 0 at the start and startY when x equals c.
     */
    private fun computeFloaterY(floaterX: Float, aFactor: Float): Float {
        return aFactor * floaterX * floaterX
    }

    private fun startRefreshTimer() {
        // A running timer would otherwise be lost and never cancelled
        refreshTimer?.cancel()
        // Timer runs its tasks on a background thread, which is why each tick goes through
        // runOnUiThread. Once activity is null, a tick does nothing.
        refreshTimer = Timer()
        val adapterRefresher = object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread(AdapterRefreshTask(adapter))
            }
        }
        // The first redraw comes after 500 ms, then one every 500 ms until the timer is cancelled.
        refreshTimer?.schedule(adapterRefresher, 500, 500)
    }

    /**
     * Cancels the timer but keeps the reference. A later startRefreshTimer cancels it again with
     * no harm.
     */
    private fun stopRefreshTimer() {
        refreshTimer?.cancel()
    }

    /**
     * Each tick calls notifyDataSetChanged, which rebinds every visible row so download progress
     * shows without a new list from the view model.
     */
    private class AdapterRefreshTask(
        private val adapter: DownloadItemAdapter
    ) : Runnable {
        override fun run() {
            adapter.notifyDataSetChanged()
        }

    }
}
