/*
 * Shows one tab of the study page for the QualitySkuConfigEntity in its arguments, rendering
 * either a course list or an ad depending on the type of the trial course data its view model
 * publishes. onViewCreated builds the header, RecyclerView, listeners and ad callbacks, then
 * observes three LiveData streams and asks the view model to load courses for the config. Data
 * flows back through bindTrialCourse and the task-result observer into the single
 * FreeCourseAdapter. Tapping a course queries the server for its room status, reports a statistics
 * event, and then enters a live or replay room, subscribes the user, or shows a toast. A
 * successful subscription writes a calendar reminder, which may wait on calendar permission
 * through a shared observable granted state.
 */
package com.zenvetia.dailystudy.learn.ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import viewbinding.ViewBindingDelegate
import calendar.CalendarEventWriter
import com.zenvetia.appblogic.R
import com.zenvetia.appblogic.databinding.LearnLabelFragmentBinding
import com.zenvetia.calligraphy.customtab.QualitySkuConfigEntity
import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassHomeWorkActivity
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassWorkEntityObject
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.dailystudy.learn.adapter.LearnTodayLiveHeader
import com.zenvetia.dailystudy.learn.entity.CourseStatusBean
import com.zenvetia.dailystudy.learn.entity.SignUpTrialPackageBean
import com.zenvetia.dailystudy.learn.entity.TrialCourseAllBean
import com.zenvetia.dailystudy.learn.entity.VideoEntity
import com.zenvetia.dailystudy.learn.manager.WrapContentLinearLayoutManager
import com.zenvetia.dailystudy.learn.vm.TrialLearnTagViewModel
import com.zenvetia.dailystudy.usercenter.entity.LiveCourseEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.adapter.FreeCourseAdapter
import app.common.AppNameUtils
import common.ConfirmDialog as ConfirmDialogs
import app.common.DateUtils2
import app.common.IntentHelper
import app.common.JsonUtils
import app.common.ListDialogs
import app.common.NetworkUtils
import app.common.StatisticsReporter
import com.zenvetia.calligraphy.utils.ToastUtils
import app.courseitem.CourseItem
import kotlinx.coroutines.launch
import org.json.JSONObject
import prefs.PreferenceHelper
import router.CalendarPermissionHolder
import navigation.LoginNavigator
import tracker.ScrollStateTracker
import java.net.URLEncoder

/*
 * 学练页面的分栏Fragment
 */
class LearnTagFragment : BaseFragment(R.layout.learn_label_fragment) {

    companion object {
        /**
         * Stores the config under "bundleData", the same key skuConfig reads back, so the two keys
         * must stay identical.
         */
        fun newInstance(type: QualitySkuConfigEntity): LearnTagFragment {
            val f = LearnTagFragment()
            val bundle = Bundle().apply {
                putParcelable("bundleData", type)
            }
            f.arguments = bundle
            return f
        }
    }

    private val mViewBinding by ViewBindingDelegate(LearnLabelFragmentBinding::class.java, this)
    /**
     * Preference key holding the JSON of the last chosen SignUpTrialPackageBean. It is written by
     * showClassPicker and read by bindTrialCourse, and because it is a constant every instance of
     * this fragment reads and writes the same entry.
     */
    private val tabSelectKey = "learnFragTabSelectKey"
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so each tab gets its own
     * instance.
     */
    private val viewModel: TrialLearnTagViewModel by lazy { ViewModelProvider(this).get(TrialLearnTagViewModel::class.java) }
    /**
     * Request code passed to startActivityForResult when the storage dialog opens the settings
     * screen.
     */
    private val settingsRequestCode = 1001
    /**
     * Null when no arguments were set; then onViewCreated registers no observers and loads
     * nothing, and every skuConfig?.skuId.toString() call yields the text "null".
     */
    val skuConfig by lazy { arguments?.getParcelable<QualitySkuConfigEntity>("bundleData") }
    /**
     * Assigned in setupRecycler, so setupRecycler must run before setupListeners in onViewCreated.
     * The header observer touches it too, but LiveData delivers only once the view lifecycle has
     * started, after all setup calls have returned.
     */
    lateinit var tagRvAdapter: FreeCourseAdapter
    /**
     * Each liveCourses emission refreshes the header's data and adds the header to the adapter
     * again.
     */
    private fun setupHeader() {
        val header = LearnTodayLiveHeader(requireContext())

        viewModel.liveCourses.observe(viewLifecycleOwner) {
            header.setData(it)
            tagRvAdapter.addHeaderView(header)
        }
        header.setListener(object : FreeCourseAdapter.CourseClickListener {
            override fun onItemClick(vm: CourseItem) {
                // Offline taps go to the login navigator instead of querying course status.
                if (!NetworkUtils.isNetworkConnected(requireContext())) {
                    LoginNavigator.navigateToLogin(requireContext())
                    return
                }
                // Header items always take the unlocked path, unlike list items, which first check
                // the lock state on the server.
                clickUnlockVideo(vm)
            }

            override fun onItemLongClick(vm: CourseItem) {}
        })
    }

    /**
     * Posts to the UI thread so callers off the main thread can use it; the positive button opens
     * the app settings screen.
     */
    fun showStoragePermissionTip() {
        requireActivity().runOnUiThread {
            ConfirmDialogs.ConfirmDialogBuilder(requireContext())
                .setTitle("请允许获取手机存储权限")
                .setMessage("由于${AppNameUtils.getAppName(requireContext())}无法获取手机存储权限，不能正常保存图片，请开启权限后再次进行保存。")
                .setGravity(Gravity.START)
                .setPositiveText("确定")
                .setPositiveListener {
                    startActivityForResult(IntentHelper.getSettingsIntent(requireContext()), settingsRequestCode)
                }
                .setNegativeText("取消")
                .build()
                .show()
        }

    }

    private fun loadAd() {
        // The ad request is keyed by the sku id as text and runs in lifecycleScope, so it is
        // cancelled with the fragment.
        mViewBinding.adView.defaultReqAd(AdPosition.AD_APP_EC_DEFAULT, skuConfig?.skuId.toString(), lifecycleScope)
    }

    /**
     * The dialog lists packageList class names in list order, so the chosen index addresses the
     * same element in packageList.
     */
    private fun showClassPicker() {
        val listener = object : ListDialogs.ListSelectListener {
            override fun onSelect(index: Int) {
                // getOrNull gives null instead of throwing if the index is beyond the current
                // packageList.
                val lastSelected = viewModel.packageList?.getOrNull(index)
                JsonUtils.toJson(lastSelected).apply {
                    PreferenceHelper.putString(tabSelectKey, this)
                }
                mViewBinding.classSelectText.text = lastSelected?.className
                viewModel.setSelectedIndex(index)
            }

            override fun onDismiss() {}
        }
        ListDialogs.ListDialogBuilder(requireContext())
            .setCancelText(getString(R.string.cancel))
            .setItems(viewModel.packageList?.map { it.className }?.toTypedArray())
            .setListener(listener)
            .build()
            .show()
    }

    /**
     * Switches visibility among the class selector, the list and the ad view by bean.type; a null
     * bean or any other type leaves the views unchanged.
     */
    private fun bindTrialCourse(bean: TrialCourseAllBean?) {
        bean ?: return
        when (bean.type) {
            "MINI_COURSE" -> {
                // Visible only with more than one valid order: two orders show it, while one order
                // or a null list hides it.
                mViewBinding.classSelectText.isVisible = (bean.validOrderList?.size ?: 0) > 1
                mViewBinding.classSelectText.setOnClickListener {
                    StatisticsReporter.reportMulti(
                        "click_change_class_btn",
                        "bfcourse_studypage",
                        arrayOf(skuConfig?.skuId.toString())
                    )
                    if (!NetworkUtils.isNetworkConnected(requireContext())) {
                        LoginNavigator.navigateToLogin(requireContext())
                        return@setOnClickListener
                    }
                    showClassPicker()
                }
                // Restores the previous choice from preferences, reading an empty string when
                // nothing was saved.
                val lastSelected = JsonUtils.fromJson(
                    PreferenceHelper.getString(tabSelectKey, ""),
                    SignUpTrialPackageBean::class.java
                )

                // indexOf compares through the bean's equals. A result of -1 is turned into null
                // so the fallback below applies; for example, a saved bean missing from the list
                // gives index 0.
                val foundIndex = viewModel.packageList?.indexOf(lastSelected)
                    ?.takeIf { it != -1 }
                val index = foundIndex ?: 0

                "getLabelClassIndex: $index"
                viewModel.setSelectedIndex(index)
                // The saved bean supplies the label only when it was found in packageList;
                // otherwise the first entry of validOrderList supplies it.
                mViewBinding.classSelectText.text = (lastSelected?.takeIf { foundIndex != null } ?: bean.validOrderList?.getOrNull(0))?.className
                // The list becomes visible here, but its rows arrive separately through the
                // taskResultLiveData observer.
                mViewBinding.recyclerView.isVisible = true
                mViewBinding.adView.isVisible = false
            }

            "AD" -> {
                mViewBinding.classSelectText.isVisible = false
                mViewBinding.recyclerView.isVisible = false
                mViewBinding.adView.isVisible = true
                loadAd()
            }

            "PUBLIC_COURSE" -> {
                mViewBinding.classSelectText.isVisible = false
                mViewBinding.recyclerView.isVisible = true
                mViewBinding.adView.isVisible = false
                // Public courses fill the adapter straight from the bean, with no class selection.
                tagRvAdapter.setData(bean.publicCourse)
            }
        }
    }

    // 按房间状态上报课程点击埋点
    private fun trackCourseClick(status: CourseStatusBean?, item: CourseItem) {
        if (item.isUnlock == true) {
            (item as VideoEntity).apply {
                when (status?.roomStatus) {
                    3 -> StatisticsReporter.reportMulti(
                        "click_play_btn",
                        "bfcourse_studypage",
                        arrayOf(classId.toString())
                    )
                    4, 5 -> StatisticsReporter.reportMulti(
                        "click_replay_btn",
                        "bfcourse_studypage",
                        arrayOf(classId.toString())
                    )
                }
                if (item.isUnlock != true) {
                    StatisticsReporter.reportMulti(
                        "click_bfcourse_lock_btn",
                        "bfcourse_studypage",
                        arrayOf(classId.toString())
                    )
                }
            }
        } else (item as LiveCourseEntity).apply {
            // Locked items report the lock-button event with their class id.
            if (item.isUnlock != true) {
                StatisticsReporter.reportMulti(
                    "click_bfcourse_lock_btn",
                    "bfcourse_studypage",
                    arrayOf(classId.toString())
                )
            }
        }
    }

    /**
     * 检查并请求权限
     * @return 已授权/不需要权限返回true，否则发起请求并返回false
     */
    private fun Activity?.requestPermissionsIfNeeded(requestCode: Int, vararg permissions: String): Boolean {
        if (this == null) return false
        // 检查是否已授权
        val allGranted = permissions.all { permission ->
            ContextCompat.checkSelfPermission(this, permission) ==
                    PackageManager.PERMISSION_GRANTED
        }
        if (!allGranted) {
            // 请求权限
            ActivityCompat.requestPermissions(this, permissions, requestCode)
            return false
        }
        return true
    }

    /**
     * Handles the path where checkLock returned false. Items with liveStatus of 3 or more are
     * checked against the server's room status; earlier items go through the booking flow.
     */
    private fun clickLockVideo(vm: CourseItem) {
        lifecycleScope.launch {
            // 请求服务器的课程状态
            if (vm.liveStatus >= 3) {
                val data = JSONObject().apply {
                    put("id", vm.mId)
                    // Only 7 is passed through; every other value, null included, is sent as 1.
                    put("videoType", if (vm.mVideoType == 7) 7 else 1)
                }
                // A single item is queried, so only the first status is read.
                val status = viewModel.queryCourseStatus(arrayListOf(data))?.get(0)
                trackCourseClick(status, vm)
                when (status?.roomStatus) {
                    // With a reminder already set the user enters directly; otherwise the
                    // subscription must succeed first.
                    3 -> if (vm.isRemind == true) {
                        openCourse(vm, status!!.roomStatus!!)
                    } else {
                        // Null fields fall back to 0, "0" or "" before the subscribe call.
                        val isSuc = viewModel.subscribeCourse(
                            NetworkUtils.getUserId(requireContext()),
                            vm.mClassId ?: 0,
                            vm.mSkuId ?: 0,
                            vm.mItemNo ?: "0",
                            vm.mTeacherWxId ?: "",
                            vm.mGroupMemberTeacherId ?: 0,
                            vm.mGroupId ?: 0
                        )
                        if (isSuc) {
                            openCourse(vm, status!!.roomStatus!!)
                        } else {
                            ToastUtils.showToast(requireContext(), "进入直播间失败")
                        }
                    }

                    1, 2 -> ToastUtils.showToast(requireContext(), "课程未开始")
                    // Room status 4 opens the replay room.
                    4 -> openCourse(vm, status!!.roomStatus!!) // 重播已生成

                    5 -> ToastUtils.showToast(requireContext(), "重播未生成") // 重播未生成
                    else -> {}
                }
            } else {
                // The course is not live yet, so a tap books it unless a reminder already exists.
                if (vm.isRemind == true) {
                    ToastUtils.showToast(requireContext(), "课程已预约")
                } else {
                    StatisticsReporter.reportMulti(
                        "click_subscribe_btn",
                        "bfcourse_studypage",
                        arrayOf(vm.mClassId.toString())
                    )
                    val isSuc = viewModel.subscribeCourse(
                        NetworkUtils.getUserId(requireContext()),
                        vm.mClassId ?: 0,
                        vm.mSkuId ?: 0,
                        vm.mItemNo ?: "0",
                        vm.mTeacherWxId ?: "",
                        vm.mGroupMemberTeacherId ?: 0,
                        vm.mGroupId ?: 0
                    )

                    if (isSuc) {
                        ToastUtils.showToast(requireContext(), "预约成功")
                        // Marks the item booked in memory and rebinds every row, so it shows as
                        // booked without reloading.
                        vm.isRemind = true
                        tagRvAdapter.notifyDataSetChanged()
                        // Only the course name is URL-encoded; the other values go in as they are,
                        // and null fields print as "null".
                        val queryParam =
                            "courseName=${URLEncoder.encode(vm.mCourseName ?: "", "UTF-8")}&roomId=${vm.mLiveId}&classId=${vm.mClassId}&videoId=${vm.mId}&courseLiveStatus=3&taskDetailId=${vm.mTaskDetailId}&isBF=1&itemNo=${vm.mItemNo}&skuId=${vm.mSkuId}&wxId=&fromSource=subscribeLiveCourse"
                        // The reminder starts at the parsed live start time, and addCalendarEvent
                        // adds ten minutes for its end.
                        addCalendarEvent(
                            DateUtils2.parseToMillis(vm.mLiveStartTime), "【${
                                AppNameUtils.getAppName(requireContext())
                            }上课提醒】",
                            "您报名的【${vm.mCourseName}】开课了，点击链接立即进入直播间：${ApiUrls.getBaseUrl()}/appStudyPunchCard?$queryParam"
                        )
                    } else {
                        ToastUtils.showToast(requireContext(), "预约失败，请稍后重试~")
                    }
                }
            }
        }
    }

    /**
     * Always queries the room status first. Status 3 subscribes and then enters, 1 or 2 toasts and
     * books, 4 opens the replay, 5 toasts, and null or any other status does nothing.
     */
    private fun clickUnlockVideo(vm: CourseItem) {
        lifecycleScope.launch {
            // 请求服务器的课程状态
            val data = JSONObject().apply {
                // A null id is sent as 0 here.
                put("id", vm.mId ?: 0)
                put("videoType", if (vm.mVideoType == 7) 7 else 1)
            }
            val result = viewModel.queryCourseStatus(arrayListOf(data))
            val status = result?.get(0)
            trackCourseClick(status, vm)
            when (status?.roomStatus) {
                3 -> {
                    //进入直播间
                    val isSuc = viewModel.subscribeCourse(
                        NetworkUtils.getUserId(requireContext()),
                        vm.mClassId ?: 0,
                        vm.mSkuId ?: 0,
                        vm.mItemNo ?: "0",
                        vm.mTeacherWxId ?: "",
                        vm.mGroupMemberTeacherId ?: 0,
                        vm.mGroupId ?: 0
                    )
                    if (isSuc) {
                        openCourse(vm, status!!.roomStatus!!)
                    } else {
                        ToastUtils.showToast(requireContext(), "进入直播间失败")
                    }
                }

                1, 2 -> {
                    // 课程状态为1/2，提示课程未开始
                    ToastUtils.showToast(requireContext(), "课程未开始")
                    // 调预约接口
                    StatisticsReporter.reportMulti(
                        "click_subscribe_btn",
                        "bfcourse_studypage",
                        arrayOf(vm.mClassId.toString())
                    )
                    val isSuc = viewModel.subscribeCourse(
                        NetworkUtils.getUserId(requireContext()),
                        vm.mClassId ?: 0,
                        vm.mSkuId ?: 0,
                        vm.mItemNo ?: "0",
                        vm.mTeacherWxId ?: "",
                        vm.mGroupMemberTeacherId ?: 0,
                        vm.mGroupId ?: 0
                    )
                    // A failed booking here shows no toast, even though the not-started toast was
                    // already shown.
                    if (isSuc) {
                        vm.isRemind = true
                        tagRvAdapter.notifyDataSetChanged()
                        val queryParam =
                            "courseName=${URLEncoder.encode(vm.mCourseName ?: "", "UTF-8")}&roomId=${vm.mLiveId}&classId=${vm.mClassId}&videoId=${vm.mId}&courseLiveStatus=3&taskDetailId=${vm.mTaskDetailId}&isBF=1&itemNo=${vm.mItemNo}&skuId=${vm.mSkuId}&wxId=&fromSource=subscribeLiveCourse"
                        addCalendarEvent(
                            DateUtils2.parseToMillis(vm.mLiveStartTime), "【${
                                AppNameUtils.getAppName(requireContext())
                            }上课提醒】",
                            "您报名的【${vm.mCourseName}】开课了，点击链接立即进入直播间：${ApiUrls.getBaseUrl()}/appStudyPunchCard?$queryParam"
                        )
                    }
                }

                4 -> {
                    //进入重播房间
                    openCourse(vm, status!!.roomStatus!!)
                }

                5 -> {
                    // 提示重播未生成
                    ToastUtils.showToast(requireContext(), "重播未生成")
                }

                else -> {}
            }
        }
    }

    /**
     * Reads navigation fields by concrete type: unlocked items as VideoEntity with their isUnlock
     * flag, others as LiveCourseEntity with the isLock value set by the click listener.
     */
    private fun openCourse(vm: CourseItem, roomStatus: Int) {
        if (vm.isUnlock == true) {
            val entity = vm as VideoEntity
            LoginNavigator.toStudy(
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
                vm.isUnlock ?: false,
                0,
                entity.videoType ?: 1,
                0
            )

        } else {
            // playDuration is multiplied by 60, with null treated as 10, so a missing duration
            // passes 600.
            val entity = vm as LiveCourseEntity
            LoginNavigator.toStudy(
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
                entity.isLock ?: false,
                (entity.playDuration ?: 10) * 60,
                entity.videoType ?: 1,
                0
            )
        }
    }

    /**
     * Each ad click reports the banner id before returning false to the ad view.
     */
    private fun setupActionCallbacks() {
        mViewBinding.adView.actionH5 = {
            StatisticsReporter.reportMulti("click_default_adv_banner", "bfcourse_studypage", arrayOf(it.id.toString()))
            false
        }
        mViewBinding.adView.actionNative = {
            StatisticsReporter.reportMulti("click_default_adv_banner", "bfcourse_studypage", arrayOf(it.id.toString()))
            false
        }
        mViewBinding.adView.actionNative = {
            StatisticsReporter.reportMulti("click_default_adv_banner", "bfcourse_studypage", arrayOf(it.id.toString()))
            false
        }
    }

    private fun setupListeners() {
        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // True when the list cannot scroll further up. The flag lives in a shared tracker,
                // which onResume also refreshes.
                ScrollStateTracker.setAtTop(!mViewBinding.recyclerView.canScrollVertically(-1))
            }
        })
        tagRvAdapter.setItemListener(object : FreeCourseAdapter.CourseClickListener {
            override fun onItemClick(vm: CourseItem) {
                if (!NetworkUtils.isNetworkConnected(requireContext())) {
                    LoginNavigator.navigateToLogin(requireContext())
                    return
                }
                // Launched in lifecycleScope because checkLock suspends.
                lifecycleScope.launch {
                    if (vm.isUnlock == true) {
                        clickUnlockVideo(vm)
                    } else {
                        val entity = vm as LiveCourseEntity
                        // The server result is stored on the entity so openCourse later passes it
                        // as isLock; true takes the unlocked path and false the locked path.
                        val isLock = viewModel.checkLock(entity.classId, entity.skuId)
                        entity.isLock = isLock
                        if (isLock)
                            clickUnlockVideo(vm)
                        else
                            clickLockVideo(vm)
                    }
                }
            }

            // Long press opens the class homework screen, built from the item's fields with null
            // ids defaulting to 0 and null names to "".
            override fun onItemLongClick(vm: CourseItem) {
                if (!NetworkUtils.isNetworkConnected(requireContext())) {
                    LoginNavigator.navigateToLogin(requireContext())
                    return
                }
                ClassWorkEntityObject().apply {
                    brandId = vm.mBrandId ?: 0
                    id = vm.mClassId ?: 0
                    courseName = vm.className ?: ""
                    lecturerName = vm.tName ?: ""
                    courseStartDate = DateUtils2.parseToMillis(vm.classTime)
                    roundId = vm.mTaskId ?: 0
                    skuId = vm.mSkuId ?: 0
                    taskDetail = null
                    roundDetailId = vm.mTaskDetailId
                }.let { ClassHomeWorkActivity.createBfClassIntent(requireActivity(), vm.mClassId ?: 0, it) }.let { requireActivity().startActivity(it) }
            }
        })
    }

    private fun setupRecycler() {
        mViewBinding.recyclerView.layoutManager = WrapContentLinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        tagRvAdapter = FreeCourseAdapter()
        (mViewBinding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        mViewBinding.recyclerView.adapter = tagRvAdapter
    }

    /**
     * 添加日历事件
     *
     * @param startTime 开始时间
     * @param title     日历标题
     * @param content   日历内容
     */
    //需要动态授权
    fun addCalendarEvent(startTime: Long, title: String, content: String) {
        // Request code 42 asks for both calendar permissions. If both are already granted the
        // event is written at once below; otherwise the write is deferred until the shared granted
        // state turns true.
        if (!requireActivity().requestPermissionsIfNeeded(
                42,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        ) {
            // The callback inserts the event once grantedState becomes true. It removes itself
            // after running, and is removed when the fragment is destroyed.
            val callback = object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val state = (sender as ObservableBoolean).get()
                    if (state) {
                        // Removed before inserting, so one grant writes exactly one event per
                        // call.
                        sender.removeOnPropertyChangedCallback(this)
                        // requireActivity would throw once the fragment is detached, so the write
                        // is skipped then.
                        if (!isAdded) return
                        CalendarEventWriter.insertEvent(
                            requireActivity().contentResolver,
                            startTime,
                            startTime + 10 * 60 * 1000,
                            title,
                            content
                        )

                    }
                }

            }
            // Each deferred call registers its own callback, so several bookings made before the
            // grant each write their event once permission arrives.
            CalendarPermissionHolder.grantedState.addOnPropertyChangedCallback(callback)
            // Removing the callback at ON_DESTROY stops the shared holder from referencing a
            // destroyed fragment.
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        CalendarPermissionHolder.grantedState.removeOnPropertyChangedCallback(callback)
                    }
                }
            })
            return
        }
        CalendarEventWriter.insertEvent(
            requireActivity().contentResolver,
            startTime,
            startTime + 10 * 60 * 1000,
            title,
            content
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs after the base class has handled the result.
        PermissionHandler.handleResult(this, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Reports a page view tagged with the sku id every time the tab resumes.
        StatisticsReporter.reportMulti(
            "bfcourse_studypage",
            "bfcourse_studypage",
            arrayOf(skuConfig?.skuId.toString())
        )
        // Resyncs the shared top flag with this tab's list whenever it becomes visible, since
        // scrolling alone only updates it on scroll events.
        ScrollStateTracker.setAtTop(!mViewBinding.recyclerView.canScrollVertically(-1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecycler must come before setupListeners, which uses tagRvAdapter.
        setupHeader()
        setupRecycler()
        setupListeners()
        setupActionCallbacks()
        skuConfig?.let { item ->
            viewModel.courseAllLiveData.observe(viewLifecycleOwner) {
                "${skuConfig?.name}111111111111111111111"
                bindTrialCourse(it)
            }
            viewModel.signUpLiveData.observe(viewLifecycleOwner) {
                "${skuConfig?.name}22222222222222222222222"
                // Sign-up data is handed to the view model to pick the package.
                viewModel.selectPackage(it)
            }
            viewModel.taskResultLiveData.observe(viewLifecycleOwner) { it ->
                "${skuConfig?.name}333333333333333333"
                // Null task results are ignored.
                it ?: return@observe
                lifecycleScope.launch {
                    // saveTaskResult completes before the list is shown, and each video is stamped
                    // with this tab's sku id before setData.
                    viewModel.saveTaskResult(it)
                    it.videoList.forEach { it.skuId = skuConfig?.skuId }
                    tagRvAdapter.setData(it.videoList)
                }
            }
            // The load starts only after all three observers are registered.
            viewModel.loadCourse(item)
        }
    }
}
