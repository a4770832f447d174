/*
 * Shows a trial-course study page: it reads the class list from a LearnViewModel shared with the
 * host activity, selects a class, and lists that class's videos in a RecyclerView. The list has a
 * free-course header and an ad footer. Data moves through a chain of observers: the class list
 * triggers selectDefaultClass, which calls selectClass; the current class then triggers
 * updateSelectedTask; the task result fills the adapter and resizes the footer. The selected class
 * id is kept in CacheManager under "user_selected_classid", so the choice survives reloads. Item
 * clicks query the room status and then open a before-class screen, an after-class screen, a live
 * room, or a subscription with a calendar reminder.
 */
package com.zenvetia.dailystudy.learn.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import viewbinding.ViewBindingDelegate
import cache.CacheManager
import calendar.CalendarEventWriter
import com.zenvetia.appblogic.R
import com.zenvetia.appblogic.databinding.LearnTrailCourseFragmentBinding
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.BaseNeedLoginFragment
import com.zenvetia.calligraphy.ui.bbs.advertise.ADView
import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassHomeWorkActivity
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassWorkEntityObject
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.dailystudy.HomeActivity
import com.zenvetia.dailystudy.learn.adapter.LearnTodayLiveHeader
import com.zenvetia.dailystudy.learn.adapter.TrailCourseAdapter
import com.zenvetia.dailystudy.learn.entity.BeforeClassEntity
import com.zenvetia.dailystudy.learn.entity.CourseStatusBean
import com.zenvetia.dailystudy.learn.entity.VideoEntity
import com.zenvetia.dailystudy.learn.manager.WrapContentLinearLayoutManager
import com.zenvetia.dailystudy.learn.vm.LearnViewModel
import com.zenvetia.dailystudy.usercenter.entity.LiveCourseEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.adapter.FreeCourseAdapter
import app.courseitem.CourseItem
import kotlinx.coroutines.launch
import router.CalendarPermissionHolder
import navigation.LoginNavigator
import org.json.JSONObject
import tracker.ScrollStateTracker
import home.TabType
import app.common.AppNameUtils
import common.ConfirmDialog
import app.common.DensityUtils
import app.common.IntentHelper
import app.common.NetworkUtils
import app.common.StatisticsReporter
import com.zenvetia.calligraphy.utils.ToastUtils
import utils.toMillis
import java.net.URLEncoder

// 体验课页面
class TrailCourseFragment :
    BaseNeedLoginFragment(R.layout.learn_trail_course_fragment) {

    /**
     * Binding for learn_trail_course_fragment, created by the delegate from this fragment's view;
     * it is read only after onViewCreated.
     */
    private val mViewBinding by ViewBindingDelegate(LearnTrailCourseFragmentBinding::class.java, this)

    /**
     * Scoped to the activity, not the fragment, so class, task and free-course data are shared
     * with anything else that uses the same activity's LearnViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(LearnViewModel::class.java)
    }

    /**
     * One adapter for the fragment's lifetime; it holds the video rows plus the optional live
     * header and the ad footer added in setupRecyclerView.
     */
    private val adapter = TrailCourseAdapter()

    /**
     * Request code used when opening the system settings screen from the storage-permission
     * dialog.
     */
    private val requestCode = 1001

    /**
     * Wires the static parts of the page: the tip icon's margin, pull-to-refresh, the empty-state
     * button and the empty-state ad.
     */
    private fun initView() {
        (mViewBinding.rlSelectTask.ivTodayClassTip.layoutParams as LinearLayout.LayoutParams).apply {
            marginStart = DensityUtils.dp2px(requireContext(), 111)
            mViewBinding.rlSelectTask.ivTodayClassTip.layoutParams = this
        }
        // Pull-to-refresh is enabled or disabled by whatever boolean ScrollStateTracker publishes,
        // observed for the view's lifetime.
        ScrollStateTracker.stateLiveData().observe(viewLifecycleOwner) {
            mViewBinding.refresh.setEnableRefresh(it)
        }

        // 刷新功能
        mViewBinding.refresh.setOnRefreshListener {
            // User data is reloaded only when logged in, but class data is always reloaded; the
            // refresh indicator is closed later by the classList observer.
            if (AppConfig.isLoggedIn()) viewModel.reloadUserData()
            viewModel.loadData()
        }

        // 选择首页tab
        mViewBinding.emptyContainer.idGoList.setOnClickListener {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            // Asks HomeActivity to switch tabs instead of opening a new page, using the
            // QUALITY_COURSE ordinal as the target index.
            val targetIndex = bundleOf(
                Pair("isSwitchTab", true),
                Pair("targetIndex", TabType.QUALITY_COURSE.ordinal)
            )
            intent.putExtras(targetIndex)
            startActivity(intent)
        }

        // 加载广告
        mViewBinding.adView.defaultReqAd(AdPosition.AD_APP_INDEX_BOTTOM_BANNER, "", lifecycleScope)
    }

    /**
     * Returns true only when every listed permission is already granted. A null activity returns
     * false without asking, and an empty list returns true.
     */
    private fun checkOrRequestPermissions(
        activity: Activity?,
        requestCode: Int,
        vararg permissions: String
    ): Boolean {
        if (activity == null) {
            return false
        }
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // At the first missing permission it requests the whole list at once, not just the
                // missing ones, and reports false so the caller waits for the result.
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
                return false
            }
        }
        return true
    }

    /**
     * Starts the observer chain: loadData fills classList, which then drives class and task
     * selection.
     */
    private fun initData() {
        viewModel.loadData()
    }

    /**
     * Registers every view-model observer and click handler. It runs before setupRecyclerView, but
     * observers only fire once data arrives.
     */
    private fun bindListeners() {
        // 监听课程班级列表
        viewModel.classList.observe(viewLifecycleOwner) {
            // 初始化UI，默认选中课程并显示任务
            lifecycleScope.launch {
                // Each class-list delivery ends any pull-to-refresh in progress, whether it came
                // from refresh or from the first load.
                mViewBinding.refresh.finishRefresh()
                if (it.isEmpty()) {
                    mViewBinding.rlSelectTask.root.visibility = View.GONE
                    mViewBinding.courseContent.visibility = View.GONE
                    mViewBinding.emptyContainer.root.visibility = View.VISIBLE
                    mViewBinding.adView.visibility = View.VISIBLE
                } else {
                    mViewBinding.rlSelectTask.root.visibility = View.VISIBLE
                    mViewBinding.emptyContainer.root.visibility = View.GONE
                    mViewBinding.courseContent.visibility = View.VISIBLE
                    mViewBinding.adView.visibility = View.GONE
                }
                // Runs on both branches; with an empty list selectDefaultClass returns without
                // selecting anything.
                selectDefaultClass()
            }
        }

        // 同步接口回调当前的班级信息，展示班级名称
        viewModel.currentClass.observe(viewLifecycleOwner) {
            // The task name is cleared here and refilled only by later task data, so a stale task
            // title never shows beside a new class.
            mViewBinding.rlSelectTask.tvClassName.text = it?.className ?: ""
            mViewBinding.rlSelectTask.tvTaskName.text = ""

            // Missing class or task ids are passed as 0.
            viewModel.updateSelectedTask(it.classId ?: 0, it.taskId ?: 0)
        }

        // 回调的包含课程和视频信息
        viewModel.taskResult.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Each new task result resets the footer to 134dp and hides it. adjustFooterHeight
                // reveals it again after layout, so an unsized footer does not flash on screen.
                adapter.getFooterViews()[0].apply {
                    layoutParams.height = DensityUtils.dp2px(requireContext(), 134)
                }
                adapter.getFooterViews()?.get(0)?.apply {
                    visibility = View.GONE
                }

                // 更新task内容
                adapter.setVideoList(it.videoList)

                // 配合列表滚动 并且修改底部tip的大小
                val context = requireContext()
                // Deferred with post so that rvCourse.height and the footer's top are measured
                // values. The context is captured first so the posted block does not call
                // requireContext itself.
                mViewBinding.rvCourse.post {
                    adjustFooterHeight(context)
                }
            }
        }

        // 点击选择班级 弹出班级选择框
        mViewBinding.rlSelectTask.clSelectClass.setOnClickListener {
            // 弹出班级列表的弹框 默认选中当前班级
            val classList = viewModel.classList.value
            val currentClass = viewModel.currentClass.value

            // The dialog gets the current list and selection so it can preselect the active class;
            // newInstance is cast to its concrete type to reach setListeners.
            val dialog = TrailClassSelectedDialog.newInstance(classList, currentClass) as TrailClassSelectedDialog
            dialog.show(childFragmentManager, "")

            // 默认回调选中某一个班级
            dialog.setListeners({
                // 记录选择的班级
                val currentClassId = it.classId
                // Saved under the same key that selectDefaultClass reads, so a reload keeps this
                // class; a null classId is stored as 0.
                CacheManager.putInt("user_selected_classid", currentClassId ?: 0)
                // 通知查询班级具体内容
                viewModel.selectClass(it)

                // State-loss-tolerant dismiss, because the callback can run after the fragment's
                // state has been saved.
                dialog.dismissAllowingStateLoss()
            })
        }

        // 列表item
        adapter.setOnItemClickListener(object : TrailCourseAdapter.ItemListener {
            // With no network it opens the login page and returns; otherwise the click goes to
            // clickUnlockVideo.
            override fun onCourseClick(entity: CourseItem) {
                if (!NetworkUtils.isNetworkConnected(requireContext())) {
                    LoginNavigator.openLogin(requireContext())
                    return
                }
                lifecycleScope.launch {
                    clickUnlockVideo(entity)
                }
            }

            override fun onHomeworkClick(entity: CourseItem) {
                if (!NetworkUtils.isNetworkConnected(requireContext())) {
                    LoginNavigator.openLogin(requireContext())
                    return
                }
                // Converts the course item to the homework screen's entity. Null ids become 0,
                // null names become "", and the task detail is left null.
                val classWorkEntityObject = ClassWorkEntityObject().apply {
                    brandId = entity.mBrandId ?: 0
                    id = entity.mClassId ?: 0
                    courseName = entity.className ?: ""
                    lecturerName = entity.tName ?: ""
                    // classTime is converted to epoch millis by the toMillis extension.
                    courseStartDate = entity.classTime.toMillis()
                    roundId = entity.mTaskId ?: 0
                    skuId = entity.mSkuId ?: 0
                    taskDetail = null
                    roundDetailId = entity.mTaskDetailId
                }
                requireActivity().startActivity(
                    ClassHomeWorkActivity.createBfClassIntent(
                        requireActivity(),
                        entity.mClassId ?: 0,
                        classWorkEntityObject
                    )
                )
            }
        })
    }

    /**
     * Sets up a vertical list with change animations off, adds the ad footer, then attaches the
     * adapter. The footer must exist before taskResult arrives, because that observer reads footer
     * index 0.
     */
    private fun setupRecyclerView() {
        mViewBinding.rvCourse.layoutManager =
            WrapContentLinearLayoutManager(requireContext()).apply {
                this.orientation = LinearLayoutManager.VERTICAL
            }
        (mViewBinding.rvCourse.itemAnimator as? SimpleItemAnimator)?.apply {
            // With change animations off, the notifyDataSetChanged calls in this class refresh
            // rows without a cross-fade.
            supportsChangeAnimations = false
        }

        // The footer is inflated against rvCourse's parent for layout params but not attached, and
        // its ADView starts loading the bottom-banner ad at once.
        val view = LayoutInflater.from(requireContext()).let { inflater ->
            inflater.inflate(R.layout.learn_trail_course_adview, mViewBinding.rvCourse.parent as ViewGroup, false)?.apply {
                findViewById<ADView?>(R.id.ad_view)?.also { adView ->
                    adView.defaultReqAd(AdPosition.AD_APP_INDEX_BOTTOM_BANNER, "", lifecycleScope)
                }
            }
        }
        adapter.addFooterView(view)

        mViewBinding.rvCourse.adapter = adapter
    }

    /**
     * The header is created once and reused. Each freeCourses update either removes it or gives it
     * new data, so repeated updates never stack headers.
     */
    private fun setupLiveHeader() {
        val header = LearnTodayLiveHeader(requireContext())
        viewModel.freeCourses.observe(viewLifecycleOwner) {
            // A null or empty free-course list hides the whole today-live container as well as the
            // adapter header.
            if (it.isNullOrEmpty()) {
                adapter.setHeaderView(null)
                mViewBinding.llTodayContainer.visibility = View.GONE
            } else {
                mViewBinding.llTodayContainer.visibility = View.VISIBLE
                header.setData(it)
                adapter.setHeaderView(header)
            }
        }
        // A header tap follows the same network check and unlock path as a list tap; long press
        // does nothing.
        header.setListener(object : FreeCourseAdapter.ItemListener {
            override fun onItemClick(entity: CourseItem) {
                if (!NetworkUtils.isNetworkConnected(requireContext())) {
                    LoginNavigator.openLogin(requireContext())
                    return
                }
                clickUnlockVideo(entity)
            }

            override fun onItemLongClick(entity: CourseItem) {}
        })
    }

    /**
     * Order matters here: views and observers are wired and the adapter is attached before
     * initData triggers the first load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindListeners()
        setupRecyclerView()
        setupLiveHeader()
        initData()
    }

    /**
     * Decides what a course tap opens. Before-class and after-class checks come first; otherwise
     * the room status picks the branch. The method launches its own coroutine, so it can be called
     * from a click or from another coroutine.
     */
    private fun clickUnlockVideo(entity: CourseItem) {
        lifecycleScope.launch {
            // 首先判断任务，查询房间信息预查询状态
            val params = JSONObject().apply {
                put("id", entity.mId ?: 0)
                // Only videoType 7 is sent as-is; any other value, including null, is sent as 1.
                put("videoType", if (entity.mVideoType == 7) 7 else 1)
            }
            // Queries one room and takes the first status, or null when the call returns null or
            // an empty list.
            val roomInfo = viewModel.queryRoomStatus(arrayListOf(params))?.getOrNull(0)

            // Server time is fetched once and shared by both time checks, so they judge the same
            // moment.
            val serverNow = viewModel.getServerTime()

            // A null video type is passed as -1. When the view model reports that the class has
            // not started yet, a BeforeClassEntity is built from the item, the before-class screen
            // opens, and nothing else runs.
            if (viewModel.isBeforeClassTime(entity.mLiveStartTime.toMillis(), entity.mVideoType ?: -1, serverNow)) {
                val beforeClassEntity = BeforeClassEntity().apply {
                    this.skuId = entity.mSkuId
                    this.taskDetailId = entity.mTaskDetailId
                    this.classId = entity.mClassId.toString()
                    this.brandId = entity.mBrandId
                    this.id = entity.mId
                    this.liveId = entity.mLiveId
                    this.teacherWxId = entity.mTeacherWxId
                    this.courseClassify = 1
                    this.titleName = entity.className
                    this.startTime = entity.mLiveStartTime
                    this.videoType = entity.mVideoType
                    this.locked = entity.isUnlock
                }
                BeforeClassActivity.start(requireContext(), beforeClassEntity)
                return@launch
            }
            // The after-class check also uses the room status, with -1 when no room info came
            // back. A match opens the after-class screen with courseClassify 1.
            if (viewModel.isAfterClassTime(entity.mLiveStartTime.toMillis(), entity.mVideoType ?: -1, roomInfo?.roomStatus ?: -1, serverNow)) {
                AfterClassActivity.start(requireContext(), entity.mSkuId, entity.mTaskDetailId, entity.mClassId, entity.className, 1, entity.mIsWork == true)
                return@launch
            }
            // Analytics are reported before the status branch, so they fire even when the status
            // matches no case.
            reportClassClickEvent(roomInfo, entity)
            // A null roomInfo or status falls to the empty else branch and does nothing.
            when (roomInfo?.roomStatus) {
                1, 2 -> {
                    ToastUtils.showToast(requireContext(), "课程未开始")
                    StatisticsReporter.reportMulti(
                        "click_subscribe_btn",
                        "bfcourse_studypage",
                        arrayOf(entity.mClassId.toString())
                    )

                    // For statuses 1 and 2 the user is told the course has not started and is
                    // subscribed to the live class. Missing ids default to 0 and a missing item
                    // number to "0".
                    val pRes = viewModel.subscribeLive(
                        NetworkUtils.getUserId(requireContext()),
                        entity.mClassId ?: 0,
                        entity.mSkuId ?: 0,
                        entity.mItemNo ?: "0",
                        entity.mTeacherWxId ?: "",
                        entity.mGroupMemberTeacherId ?: 0,
                        entity.mGroupId ?: 0
                    )
                    // After a successful subscription the list is redrawn and a calendar reminder
                    // is added that links to the H5 punch-card page.
                    if (pRes) {
                        adapter.notifyDataSetChanged()
                        // Only the course name is URL-encoded; the other values are numbers or ids
                        // appended as they are, with courseLiveStatus fixed at 3 and isBF at 1.
                        val extInfoString = StringBuilder()
                            .append("courseName=${URLEncoder.encode(entity.mCourseName ?: "", "UTF-8")}")
                            .append("&roomId=${entity.mLiveId}")
                            .append("&classId=${entity.mClassId}")
                            .append("&videoId=${entity.mId}")
                            .append("&courseLiveStatus=3")
                            .append("&taskDetailId=${entity.mTaskDetailId}")
                            .append("&isBF=1").append("&itemNo=${entity.mItemNo}")
                            .append("&skuId=${entity.mSkuId}")
                            .append("&wxId=")
                            .append("&fromSource=subscribeLiveCourse")
                            .toString()
                        // The reminder starts at the live start time; its title and body carry the
                        // app name and the course name.
                        addCalendarReminder(
                            entity.mLiveStartTime.toMillis(),
                            "【${AppNameUtils.getAppName(requireContext())}上课提醒】",
                            "您报名的【${entity.mCourseName}】开课了，点击链接立即进入直播间：${ApiUrls.baseH5Url()}/appStudyPunchCard?$extInfoString"
                        )
                    }
                }
                // For status 3 the same subscribe call must succeed before the live room opens; on
                // failure only a toast is shown.
                3 -> {
                    val enterRes = viewModel.subscribeLive(
                        NetworkUtils.getUserId(requireContext()),
                        entity.mClassId ?: 0,
                        entity.mSkuId ?: 0,
                        entity.mItemNo ?: "0",
                        entity.mTeacherWxId ?: "",
                        entity.mGroupMemberTeacherId ?: 0,
                        entity.mGroupId ?: 0
                    )
                    if (enterRes) {
                        // Reaching this branch means roomInfo and its status are non-null, so the
                        // assertion holds and passes 3.
                        openLiveRoom(entity, roomInfo.roomStatus!!)
                    } else {
                        ToastUtils.showToast(requireContext(), "进入直播间失败")
                    }
                }
                // Status 4 opens the room with no subscription step.
                4 -> {
                    // 进入回放直播间
                    openLiveRoom(entity, roomInfo.roomStatus!!)
                }
                5 -> {
                    // 回放未生成
                    ToastUtils.showToast(requireContext(), "重播未生成")
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sends analytics keyed by class id. Unlocked items are treated as VideoEntity and also report
     * play or replay by room status; other items are treated as LiveCourseEntity.
     */
    fun reportClassClickEvent(roomInfo: CourseStatusBean?, entity: CourseItem) {
        if (entity.isUnlock == true) {
            // The unlocked flag decides which concrete type the item is cast to, the same way
            // openLiveRoom does.
            val videoEntity = entity as VideoEntity
            when (roomInfo?.roomStatus) {
                3 -> {
                    StatisticsReporter.reportMulti(
                        "click_play_btn",
                        "bfcourse_studypage",
                        arrayOf(videoEntity.classId.toString())
                    )
                }
                // Statuses 4 and 5 are both reported as a replay click.
                4, 5 -> StatisticsReporter.reportMulti(
                    "click_replay_btn",
                    "bfcourse_studypage",
                    arrayOf(videoEntity.classId.toString())
                )
                else -> {
                }
            }
            if (entity.isUnlock == true) {
                StatisticsReporter.reportMulti(
                    "click_bfcourse_lock_btn",
                    "bfcourse_studypage",
                    arrayOf(videoEntity.classId.toString())
                )
            }
        } else {
            // Only the lock-button event can be sent for this type, and only when isUnlock is
            // true.
            val liveEntity = entity as LiveCourseEntity
            if (entity.isUnlock == true) {
                StatisticsReporter.reportMulti(
                    "click_bfcourse_lock_btn",
                    "bfcourse_studypage",
                    arrayOf(liveEntity.classId.toString())
                )
            }
        }
    }

    // 进入直播间
    private fun openLiveRoom(entity: CourseItem, roomStatus: Int) {
        // The same page is opened for both item types with different fields. Unlocked VideoEntity
        // items pass no item number, no QR url and a zero duration.
        if (entity.isUnlock == true) {
            entity as VideoEntity
            LoginNavigator.openLiveRoomPage(
                requireContext(),
                entity.courseName ?: "",
                (entity.liveId ?: 0).toString(),
                roomStatus,
                (entity.classId ?: 0).toString(),
                entity.teacherWxId,
                entity.id ?: 0,
                entity.taskDetailId ?: 0,
                1,
                "",
                entity.brandId ?: 0,
                entity.skuId ?: 0,
                false,
                "",
                "",
                entity.isUnlock == true,
                0,
                entity.videoType ?: 1,
                0
            )
        } else {
            entity as LiveCourseEntity
            // For LiveCourseEntity the item number, QR url and lock flag come from the entity. The
            // duration is multiplied by 60, so 10 gives 600, and a null value also gives 600.
            LoginNavigator.openLiveRoomPage(
                requireContext(),
                entity.courseName ?: "",
                (entity.liveId ?: 0).toString(),
                roomStatus,
                (entity.classId ?: 0).toString(),
                entity.teacherWxId ?: "",
                entity.videoId ?: 0,
                entity.taskdetailId ?: 0,
                1,
                entity.itemNo ?: "",
                entity.brandId ?: 0,
                entity.skuId ?: 0,
                false,
                "",
                entity.teacherWxQrUrl ?: "",
                entity.isLock == true,
                (entity.playDuration ?: 10) * 60,
                entity.videoType ?: 1,
                0
            )
        }
    }

    /**
     * Called after layout with the new task's rows, and runs on every task result. It can stretch
     * the footer, then always shows it and redraws the list.
     */
    private fun adjustFooterHeight(context: Context) {
        // Worked example: with a 2000px screen and 50dp equal to 150px, the bound is 2000 − 150 −
        // 532 = 1318px.
        var bottomLine = DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 50) - 532
        val rvHeight = mViewBinding.rvCourse.height
        val footerTop = adapter.getFooterViews()!![0].top

        // Stretching happens only when the list is no taller than that bound and the adapter has
        // at most three items; longer lists keep the 134dp footer.
        if (rvHeight <= bottomLine && adapter.itemCount <= 3) {
            // 填充满屏幕的剩余高度
            bottomLine -= footerTop
            // The footer gets the space from its top down to the bound; for example, a bound of
            // 1318 with the footer top at 900 gives a height of 418px.
            adapter.getFooterViews()!![0].apply {
                this.layoutParams.height = bottomLine
            }
        }

        // Undoes the hiding done in the taskResult observer.
        adapter.getFooterViews()?.get(0)?.apply {
            visibility = View.VISIBLE
        }
        // A full redraw applies the new footer height.
        adapter.notifyDataSetChanged()
    }

    //保存当前课程班级id
    fun saveSelectedClass(cId: Int) {
        CacheManager.putInt("user_selected_classid", cId)

        // 设置页面显示 和回调保持一致
        selectDefaultClass()
    }

    // 默认选中缓存的班级，没有则选列表中的第一个
    private fun selectDefaultClass() {
        // Reads the class id saved by the dialog or by saveSelectedClass; with nothing saved the
        // default is 0.
        val cacheClassId = CacheManager.getInt("user_selected_classid", 0)
        // A cached id that is no longer in the list counts as not found, so the first class is
        // used instead.
        var classBean = viewModel.classList.value?.find {
            it.classId == cacheClassId
        }
        if (classBean == null) {
            // A null or empty class list ends here with no selection, so currentClass is left
            // unchanged.
            if ((viewModel.classList.value?.size ?: 0) <= 0) return
            // 默认选第一个
            classBean = viewModel.classList.value?.get(0)
        }
        if (classBean == null) return
        // selectClass publishes the class, and the currentClass observer then loads its task.
        viewModel.selectClass(classBean)
    }

    ///权限弹框
    fun showStoragePermissionTipOnUi() {
        // Posts to the UI thread, so it can be called from a background thread.
        requireActivity().runOnUiThread(Runnable { showStoragePermissionTip() })
    }

    /**
     * Builds the message as "由于" + app name + suffix, and its confirm button leads to the system
     * settings.
     */
    private fun showStoragePermissionTip() {
        val prefixStr = "由于"
        val suffixStr = "无法获取手机存储权限，不能正常保存图片，请开启权限后再次进行保存。"
        val appName: String = AppNameUtils.getAppName(requireContext())
        val content = prefixStr + appName + suffixStr

        ConfirmDialog.ConfirmDialogBuilder(requireContext())
            .setTitle("请允许获取手机存储权限")
            .setContent(content)
            .setContentGravity(Gravity.START)
            .setPositiveButton("确定")
            .setPositiveClick { _ -> openPermissionSettings() }
            .setNegativeButton("取消")
            .build()
            .show()
    }

    /**
     * Uses the 1001 request code held in this fragment's field.
     */
    private fun openPermissionSettings() {
        val settingsIntent = IntentHelper.getSettingsIntent(requireContext())
        startActivityForResult(settingsIntent, requestCode)
    }

    /**
     * Writes a ten-minute calendar event. With calendar permission it writes at once; without it
     * the write waits for CalendarPermissionHolder to report a grant.
     */
    fun addCalendarReminder(reminderStartTime: Long, title: String?, desc: String?) {
        if (!checkOrRequestPermissions(
                requireActivity(), 42,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
            )
        ) {
            // The callback fires on every change of the shared flag but acts only when it turns
            // true.
            CalendarPermissionHolder.permissionState().addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if ((sender as ObservableBoolean).get()) {
                        // Removed before the write, so one grant writes the event at most once. If
                        // the fragment has no activity by then, the event is dropped.
                        sender.removeOnPropertyChangedCallback(this)
                        val contentResolver =
                            activity?.getContentResolver() ?: return
                        // End time is start plus 1000 × 60 × 10 = 600000ms; for example, 9:00
                        // gives 9:10.
                        CalendarEventWriter.insertEvent(
                            contentResolver, reminderStartTime,
                            reminderStartTime + 1000 * 60 * 10, title, desc
                        )
                    }
                }
            })
        } else {
            val contentResolver =
                requireActivity().getContentResolver()
            CalendarEventWriter.insertEvent(
                contentResolver, reminderStartTime,
                reminderStartTime + 1000 * 60 * 10, title, desc
            )
        }
    }

    /**
     * Hands the request code and grant results to handlePermissionResult after the default
     * handling.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, grantResults)
    }

    /**
     * When the account changes, class data reloads, which reruns the selection chain for the new
     * user.
     */
    override fun onUserChanged() {
        super.onUserChanged()
        initData()
    }

    companion object {
        /**
         * Returns a fresh instance with no arguments; all state comes from the shared view model
         * and the cache.
         */
        fun create2(): TrailCourseFragment {
            return TrailCourseFragment()
        }
    }
}
