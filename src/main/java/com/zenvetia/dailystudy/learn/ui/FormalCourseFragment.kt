/*
 * Renders the learner's formal course package page. It shows a header and reminder banner for the
 * selected order, today's live lessons, tabbed live course labels, and a recommended list when
 * there are unregistered courses. An activity-scoped LearnViewModel supplies the package, the
 * unregistered courses and the refresh state. A fragment-scoped CoursePackageViewModel supplies
 * the formal course, today's lives, the label tabs and calendar data, and all of it arrives
 * through LiveData observed against the view lifecycle. When a package arrives, its first valid
 * order becomes validOrder, and updateHeaderInfo renders it and pushes its reminder data and task
 * id back into the package view model. Tapping a today's live item runs startLearn, which picks
 * the before-class screen, the after-class screen or the live room from the order state, the
 * server time and the room status.
 */
package com.zenvetia.dailystudy.learn.ui

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import viewbinding.ViewBindingDelegate
import app.common.AppManager
import app.common.DateUtils2
import app.common.NetworkUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import app.courseitem.CourseItem
import app.res2.LayoutIds
import navigation.LoginNavigator
import prefs.PreferenceHelper
import app.res.ResStrings
import tracker.ScrollStateTracker
import com.google.android.material.appbar.AppBarLayout
import com.zenvetia.appblogic.databinding.FormalCourseFragmentBinding
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.customtab.CourseTypeBean
import com.zenvetia.calligraphy.customtab.CustomTabHelper
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.dailystudy.learn.adapter.LearnLabelVpAdapter1
import com.zenvetia.dailystudy.learn.adapter.LearnTodayLiveRvAdapter
import com.zenvetia.dailystudy.learn.adapter.LearnUnRegisteredRvAdapter
import com.zenvetia.dailystudy.learn.entity.BeforeClassEntity
import com.zenvetia.dailystudy.learn.entity.CoursePackageEntity
import com.zenvetia.dailystudy.learn.entity.CourseStatusBean
import com.zenvetia.dailystudy.learn.entity.FormalCourseBean
import com.zenvetia.dailystudy.learn.entity.LearnRemindType
import com.zenvetia.dailystudy.learn.entity.LivePlay
import com.zenvetia.dailystudy.learn.entity.ValidOrderEntity
import com.zenvetia.dailystudy.learn.vm.CoursePackageViewModel
import com.zenvetia.dailystudy.learn.vm.LearnViewModel
import com.zenvetia.dailystudy.usercenter.ui.main.find.adapter.FreeCourseAdapter
import kotlinx.coroutines.launch

open class FormalCourseFragment : BaseFragment(LayoutIds.formal_course_fragment) {

    val mViewBinding by ViewBindingDelegate(FormalCourseFragmentBinding::class.java, this)

    /**
     * Uses the activity's store, so this fragment shares the refresh flag, package and
     * unregistered list with anything else in the same activity; it is created on first access.
     */
    val learnViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LearnViewModel::class.java)
    }

    /**
     * Uses this fragment's own viewModelStore, so each fragment instance gets its own
     * CoursePackageViewModel. The factory ignores modelClass and always builds it from the
     * AppManager application with an unchecked cast.
     */
    private val packageViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return CoursePackageViewModel(AppManager.getInstance().application) as T
                }
            }
        ).get(CoursePackageViewModel::class.java)
    }

    private var todayLiveAdapter: LearnTodayLiveRvAdapter? = null

    private var labelAdapter: LearnLabelVpAdapter1? = null

    private var unRegisteredAdapter: LearnUnRegisteredRvAdapter? = null

    /**
     * The order the page currently shows, taken from the first loaded order or from the switch
     * dialog. It stays null until a package with at least one order arrives, and every reader
     * falls back to defaults or nulls in that case.
     */
    var validOrder: ValidOrderEntity? = null

    /**
     * Prefix of the preference key that records a dismissed banner. The full key appends the
     * default remind type and the class id (0 when missing), so a dismissal is stored per class
     * and per paused state.
     */
    private val closeRemindKey = "userCloseDueRemindKey"

    companion object {
        fun newInstance(): FormalCourseFragment {
            return FormalCourseFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and listeners are created before the observers are registered, so observer
        // callbacks find the adapters already set.
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // A null refresh value counts as not finished, so the page event is tracked on resume
        // until the shared refresh has reported true.
        if (learnViewModel.refreshFinished.value != true) {
            EventTracker.instance.trackEvent("normal_courselistpage", "normalcourse_listpage")
        }
    }

    private fun initListener() {
        // Every observer is bound to viewLifecycleOwner, so callbacks stop when the view is
        // destroyed and are registered again with the new view.
        learnViewModel.refreshFinished.observe(viewLifecycleOwner) { onRefreshFinished(it) }
        learnViewModel.coursePackage.observe(viewLifecycleOwner) { onPackageLoaded(it) }
        packageViewModel.formalCourse.observe(viewLifecycleOwner) { onFormalCourseChanged(it) }
        packageViewModel.todayLives.observe(viewLifecycleOwner) { onTodayLiveListChanged(it) }
        packageViewModel.liveCourses.observe(viewLifecycleOwner) { onLiveCoursesLoaded(it) }
        learnViewModel.unRegistedCourses.observe(viewLifecycleOwner) { onUnRegisteredChanged(it) }
    }

    /**
     * Called for every package emission, so the package section replaces the recommended list;
     * noDataLayout is left to onFormalCourseChanged.
     */
    private fun showContent() {
        with(mViewBinding) {
            formalClassHeader.visibility = View.VISIBLE
            recommendCourseList.visibility = View.GONE
            packageBinding.root.visibility = View.VISIBLE
            dueRemindBinding.root.visibility = View.VISIBLE
            myCourseText.visibility = View.VISIBLE
            calendarLayout.visibility = View.VISIBLE
            todayLiveRecycler.visibility = View.VISIBLE
            labelTab.visibility = View.VISIBLE
            labelViewPager.visibility = View.VISIBLE
        }
    }

    /**
     * Mirror of showContent, except that formalClassHeader keeps whatever visibility it had.
     */
    private fun showEmptyState() {
        with(mViewBinding) {
            recommendCourseList.visibility = View.VISIBLE
            packageBinding.root.visibility = View.GONE
            dueRemindBinding.root.visibility = View.GONE
            myCourseText.visibility = View.GONE
            calendarLayout.visibility = View.GONE
            todayLiveRecycler.visibility = View.GONE
            labelTab.visibility = View.GONE
            labelViewPager.visibility = View.GONE
        }
    }

    fun startLearn(entity: CourseItem) {
        lifecycleScope.launch {
            // The entity must be a LivePlay; any other CourseItem type fails the cast inside the
            // coroutine.
            val courseEntity = entity as LivePlay
            // Order-state gates are checked in sequence: overdue, then freezing, then paused. Each
            // shows its toast and stops, and only an explicit true blocks, so null passes.
            if (courseEntity.overDue == true) {
                ToastUtils.show(requireContext(), resources.getString(ResStrings.course_package_over_due_tips))
                return@launch
            }
            if (courseEntity.freezing == true) {
                ToastUtils.show(requireContext(), resources.getString(ResStrings.course_package_freezing_tips))
                return@launch
            }
            if (courseEntity.paused == true) {
                ToastUtils.show(requireContext(), resources.getString(ResStrings.course_package_paused_tips))
                return@launch
            }
            // A missing live id queries status for id 0. statusBean is the first entry of the
            // returned list, or null when the list itself is null.
            val liveId = courseEntity.liveId ?: 0
            val statusList = packageViewModel.queryCourseStatus(arrayListOf(liveId))
            val statusBean = statusList?.get(0)
            val now = learnViewModel.getServerTime()
            val startTime = DateUtils2.toMillis(courseEntity.mLiveStartTime)
            val videoType = courseEntity.liveType ?: -1
            // The live-playing check runs before the after-class check. Both use the same start
            // time, with -1 as the live type when it is missing, and the after-class check also
            // uses the room status, with -1 when there is no status.
            if (learnViewModel.isLivePlaying(startTime, videoType, now)) {
                val classEntity = BeforeClassEntity().apply {
                    // skuId comes from the selected order, so it is null when no order has been
                    // chosen yet.
                    skuId = validOrder?.skuId
                    taskDetailId = courseEntity.id
                    classId = courseEntity.classId
                    courseClassify = 2
                    titleName = courseEntity.courseName
                    this.startTime = courseEntity.mLiveStartTime
                    id = courseEntity.liveId
                    this.videoType = videoType
                    brandId = courseEntity.brandId
                    locked = courseEntity.isLock
                    taskId = courseEntity.taskId
                    this.liveId = courseEntity.liveId
                }
                BeforeClassActivity.start(requireContext(), classEntity)
            } else if (learnViewModel.isAfterClass(
                    DateUtils2.toMillis(courseEntity.mLiveStartTime),
                    courseEntity.liveType ?: -1,
                    statusBean?.roomStatus ?: -1,
                    now
                )) {
                AfterClassActivity.start(
                    requireContext(),
                    validOrder?.skuId,
                    courseEntity.id,
                    validOrder?.classId,
                    courseEntity.className,
                    0,
                    courseEntity.taskType == null || courseEntity.taskType != 0
                )
            } else {
                val taskId = courseEntity.taskId ?: 0
                // The punch state is looked up before the lock check, so the lookup runs even when
                // a locked lesson only shows a toast.
                val isStudyPunch = packageViewModel.checkStudyPunch(taskId)
                if (courseEntity.locked == true) {
                    ToastUtils.show(requireContext(), "课程未开始")
                } else {
                    // Room status 1 or 2 and status 5 only show toasts. Status 3 or 4 records task
                    // progress and then opens the live room in a new coroutine. Any other status,
                    // or a null status bean, falls through with no action.
                    when (statusBean?.roomStatus) {
                        1, 2 -> ToastUtils.show(requireContext(), "课程未开始")
                        3, 4 -> lifecycleScope.launch {
                            packageViewModel.updateTaskStatus(courseEntity.taskId, courseEntity.id)
                            openLiveRoom(courseEntity, statusBean!!, isStudyPunch)
                        }
                        5 -> ToastUtils.show(requireContext(), "重播未生成")
                    }
                }
            }
        }
    }

    /**
     * Reads validOrder, so callers must assign it first. Both onPackageLoaded and the switch
     * dialog assign it before calling this.
     */
    private fun updateHeaderInfo() {
        val packageBinding = mViewBinding.packageBinding
        packageBinding.classNameText.text = validOrder?.className ?: ""
        packageBinding.coursesCountText.text =
            Html.fromHtml(
                "${validOrder?.currentCoursesCount}<small><small>/${validOrder?.totalCoursesCount}</small></small>"
            )

        updateRemindView(validOrder)

        // The package view model receives defaults when there is no order: paused false and
        // countdown 0.
        packageViewModel.updateRemindInfo(
            validOrder?.paused ?: false,
            validOrder?.countDown ?: 0,
            validOrder?.freezingDate,
            validOrder?.freezingOperationDate,
            validOrder?.taskId,
            validOrder?.className
        )
        packageViewModel.setTaskId(validOrder?.taskId ?: 0)
    }

    /**
     * Yields PAUSED only when paused is exactly true, and WILLDUE otherwise. It feeds only the
     * dismissal key, so a change in paused state changes the key and the banner can reappear.
     */
    private fun getDefaultRemindType(validOrderEntity: ValidOrderEntity?): Int {
        if (validOrderEntity?.paused == true) {
            return LearnRemindType.PAUSED.type
        }
        return LearnRemindType.WILLDUE.type
    }

    /**
     * Precedence: overdue (countDown null or <= 0), then freeze (an operation date with no
     * freezing date), then user-dismissed, then paused, then will-due. For example, countDown 10,
     * not frozen or paused or dismissed, and 30 days left gives WILLDUE; 46 days left gives
     * NORMAL.
     */
    private fun computeRemindType(validOrderEntity: ValidOrderEntity?): Int {
        if ((validOrderEntity?.countDown ?: 0) <= 0) {
            return LearnRemindType.OVERDUE.type
        } else if (validOrderEntity?.freezingDate == null && validOrderEntity?.freezingOperationDate != null) {
            return LearnRemindType.FREEZE.type
        } else {
            // The dismissal check sits after overdue and freeze, so those two states still show
            // the banner even after the user has closed it.
            return if (PreferenceHelper.instance.getBoolean(
                    closeRemindKey + getDefaultRemindType(validOrder) + (validOrderEntity?.classId ?: 0),
                    false
                )
            ) {
                LearnRemindType.USERCLOSE.type
            } else if (validOrderEntity?.paused == true) {
                LearnRemindType.PAUSED.type
            } else if (DateUtils2.daysUntil(validOrderEntity?.servicesEndTime) <= 45) {
                LearnRemindType.WILLDUE.type
            } else {
                LearnRemindType.NORMAL.type
            }
        }
    }

    /**
     * Recomputes the remind type for each branch. Overdue and freeze show the banner without its
     * button, paused and will-due show both, and user-closed and normal hide the banner.
     */
    private fun updateRemindView(validOrderEntity: ValidOrderEntity?) {
        val remindBinding = mViewBinding.dueRemindBinding
        if (computeRemindType(validOrderEntity) == LearnRemindType.OVERDUE.type) {
            remindBinding.remindButton.visibility = View.GONE
            remindBinding.root.visibility = View.VISIBLE
        } else if (computeRemindType(validOrderEntity) == LearnRemindType.FREEZE.type) {
            remindBinding.remindButton.visibility = View.GONE
            remindBinding.root.visibility = View.VISIBLE
        } else if (computeRemindType(validOrderEntity) == LearnRemindType.USERCLOSE.type) {
            remindBinding.root.visibility = View.GONE
        } else if (computeRemindType(validOrderEntity) == LearnRemindType.PAUSED.type) {
            remindBinding.remindButton.visibility = View.VISIBLE
            remindBinding.root.visibility = View.VISIBLE
        } else if (computeRemindType(validOrderEntity) == LearnRemindType.WILLDUE.type) {
            remindBinding.remindButton.visibility = View.VISIBLE
            remindBinding.root.visibility = View.VISIBLE
        } else {
            remindBinding.root.visibility = View.GONE
        }
        // 设置文字
        remindBinding.remindText.text = if (computeRemindType(validOrder) == LearnRemindType.OVERDUE.type) {
            resources.getString(ResStrings.course_package_due_countdown_remind)
        } else if (computeRemindType(validOrder) == LearnRemindType.FREEZE.type) {
            resources.getString(ResStrings.course_package_due_freezing_remind)
        } else if (computeRemindType(validOrder) == LearnRemindType.PAUSED.type) {
            resources.getString(ResStrings.course_package_paused_remind)
        } else {
            resources.getString(
                ResStrings.course_package_due_remind,
                DateUtils2.formatDate(validOrderEntity?.servicesStartTime),
                DateUtils2.formatDate(validOrderEntity?.servicesEndTime)
            )
        }
    }

    /**
     * Room id and room status come from the queried status bean, and the class id is validOrder's
     * class id converted to a string. The LivePlay id is passed twice, once as a number and once
     * as text.
     */
    private fun openLiveRoom(livePlay: LivePlay, course: CourseStatusBean, isPunch: Boolean) {
        LoginNavigator.startLiveRoom(
            requireContext(),
            livePlay.courseName ?: "",
            course.roomId ?: "",
            course.roomStatus ?: 0,
            validOrder?.classId.toString(),
            null,
            livePlay.liveId ?: 0,
            livePlay.id ?: 0,
            0,
            "",
            livePlay.brandId ?: 0,
            0,
            isPunch,
            (livePlay.id ?: 0).toString(),
            null,
            true,
            0,
            livePlay.liveType ?: 0,
            0
        )
    }

    private fun initView() {
        // Vertical list for the recommended courses shown in the empty state.
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.recommendCourseList.layoutManager = linearLayoutManager
        unRegisteredAdapter = LearnUnRegisteredRvAdapter(requireContext())
        mViewBinding.recommendCourseList.adapter = unRegisteredAdapter

        mViewBinding.recommendCourseList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The list reports being at top when it can no longer scroll upward, which is when
                // canScrollVertically(-1) is false.
                ScrollStateTracker.instance.setAtTop(
                    !mViewBinding.recommendCourseList.canScrollVertically(-1)
                )
            }
        })

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // Today's lives scroll horizontally.
        mViewBinding.todayLiveRecycler.layoutManager = layoutManager
        todayLiveAdapter = LearnTodayLiveRvAdapter(requireContext())
        mViewBinding.todayLiveRecycler.adapter = todayLiveAdapter
        todayLiveAdapter?.setOnItemClickListener(object : FreeCourseAdapter.OnCourseActionListener {
            override fun onItemClick(entity: CourseItem) {
                // Offline taps go to the login navigator instead of startLearn; the same check
                // guards the remind button and the calendar.
                if (!NetworkUtils.isNetworkConnected(requireContext())) {
                    LoginNavigator.launchLogin(requireContext())
                } else {
                    startLearn(entity)
                }
            }

            override fun onItemLongClick(entity: CourseItem) = Unit
        })

        labelAdapter = LearnLabelVpAdapter1(childFragmentManager)
        mViewBinding.labelViewPager.adapter = labelAdapter
        // Keeps up to three label pages on each side of the current one alive instead of
        // recreating them.
        mViewBinding.labelViewPager.offscreenPageLimit = 3

        // The app bar offset is 0 when fully expanded and negative while collapsing. The tracker
        // is shared with the list scroll listener, so the most recent event from either one
        // decides the at-top state.
        mViewBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                ScrollStateTracker.instance.setAtTop(verticalOffset >= 0)
            }
        )

        // Pull-to-refresh is enabled only while the tracker reports the content at top, which
        // keeps the refresh gesture from firing during a mid-list scroll.
        ScrollStateTracker.instance.atTop.observe(viewLifecycleOwner) { onRefreshStateChanged(it) }
        mViewBinding.refreshLayout.setOnRefreshListener { onRefreshLoad() }
        mViewBinding.packageBinding.switchButton.setOnClickListener { onPackageSwitchClick(it) }
        mViewBinding.dueRemindBinding.remindButton.setOnClickListener { onRemindActionClick(it) }
        mViewBinding.calendarLayout.setOnClickListener { onCalendarClick(it) }
    }

    private fun onRefreshFinished(finished: Boolean?) {
        // Ends the refresh animation on any emission, whatever its value.
        mViewBinding.refreshLayout.finishRefresh()
    }

    private fun onPackageLoaded(coursePackage: CoursePackageEntity?) {
        lifecycleScope.launch {
            // The page switches to content even when the package is null or has no orders.
            showContent()
            coursePackage?.validOrderList?.let { orders ->
                if (orders.isNotEmpty()) {
                    validOrder = orders[0]
                    updateHeaderInfo()
                }
            }
        }
    }

    private fun onFormalCourseChanged(formalCourse: FormalCourseBean?) {
        // A null formal course counts as zero live plays and shows noDataLayout.
        val livePlayCount = packageViewModel.livePlaysOf(formalCourse)?.size ?: 0
        if (livePlayCount > 0) {
            mViewBinding.noDataLayout.visibility = View.GONE
        } else {
            mViewBinding.noDataLayout.visibility = View.VISIBLE
        }
    }

    private fun onTodayLiveListChanged(todayLives: List<LivePlay>?) {
        todayLiveAdapter?.setData(todayLives)
    }

    private fun onLiveCoursesLoaded(liveCourses: List<CourseTypeBean>?) {
        lifecycleScope.launch {
            // An empty or null list only hides the tabs; the pager adapter keeps its previous
            // pages.
            if (liveCourses.isNullOrEmpty()) {
                mViewBinding.labelTab.visibility = View.GONE
            } else {
                mViewBinding.labelTab.visibility = View.VISIBLE
                labelAdapter?.setData(liveCourses)
                // The pager resets to the first page before CustomTabHelper binds the tabs to the
                // new list.
                mViewBinding.labelViewPager.setCurrentItem(0)
                CustomTabHelper.setup(
                    requireContext(),
                    mViewBinding.labelTab,
                    mViewBinding.labelViewPager,
                    liveCourses
                )
            }
        }
    }

    private fun onUnRegisteredChanged(unRegistedCourses: List<CourseItem>?) {
        // Any emission, including an empty or null list, switches the page to the empty state.
        showEmptyState()
        unRegisteredAdapter?.setData(unRegistedCourses)
    }

    private fun onRemindActionClick(view: View) {
        if (!NetworkUtils.isNetworkConnected(requireContext())) {
            LoginNavigator.launchLogin(requireContext())
        } else {
            // The banner is hidden immediately, and the stored flag makes computeRemindType return
            // USERCLOSE later unless the order is overdue or frozen.
            mViewBinding.dueRemindBinding.root.visibility = View.GONE
            PreferenceHelper.instance.putBoolean(
                closeRemindKey +
                    getDefaultRemindType(validOrder) +
                    (validOrder?.classId ?: 0),
                true
            )
        }
    }

    private fun onCalendarClick(view: View) {
        // The click event is tracked before the network check, so offline taps are counted too.
        EventTracker.instance.trackEvent("click_calendar_btn", "round_studypage")
        if (!NetworkUtils.isNetworkConnected(requireContext())) {
            LoginNavigator.launchLogin(requireContext())
        } else if (packageViewModel.formalCourse.value != null) {
            LearnCourseCalendarActivity.Launcher.start(
                requireContext(),
                validOrder,
                packageViewModel.calendarCourses.value
            )
        }
    }

    private fun onRefreshStateChanged(atTop: Boolean) {
        mViewBinding.refreshLayout.setEnableRefresh(atTop)
    }

    private fun onRefreshLoad() {
        // refreshData always runs, but the package reloads only for a logged-in user. The refresh
        // animation ends when refreshFinished emits.
        learnViewModel.refreshData()
        if (AppConfig.instance.isLogin()) {
            learnViewModel.reloadPackage()
        }
    }

    private fun onPackageSwitchClick(view: View) {
        // The dialog opens only when the loaded package has at least one order.
        val packageSize = learnViewModel.coursePackage.value?.validOrderList?.size ?: 0
        if (packageSize > 0) {
            val dialog = CoursePackageSelectedDialog.newInstance(
                learnViewModel.coursePackage.value?.validOrderList,
                validOrder
            ) as CoursePackageSelectedDialog
            dialog.show(childFragmentManager, "")
            // The listener is attached after show. A selection replaces validOrder, clears
            // pendingOrder, re-renders the header and then dismisses, allowing state loss.
            dialog.setOnSelectListener {
                validOrder = it
                packageViewModel.pendingOrder.value = null
                updateHeaderInfo()
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
