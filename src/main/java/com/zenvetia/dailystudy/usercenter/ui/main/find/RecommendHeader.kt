/*
 * Builds the scrolling header of a discovery list as a FrameLayout with three parts: a tool grid,
 * up to two free live courses, and a "more" button. All ViewModels come from the host activity, so
 * the context must be an AppCompatActivity or the casts throw. When a course is tapped, the code
 * checks login, then runs a coroutine in the activity's lifecycleScope. That coroutine either
 * opens the live room (asking the server for room status first) or books the course. A booking
 * also writes a ten-minute calendar reminder, which waits for calendar permission if it is not yet
 * granted.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import calendar.CalendarEventWriter
import app.common.AppNameUtils
import app.common.DateUtils2
import app.common.NetworkUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import app.courseitem.CourseItem
import com.zenvetia.appblogic.databinding.HeaderRecommendBinding
import com.zenvetia.calligraphy.mmkv.bean.ToolEntity
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.SortTabDataObject
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.dailystudy.HomeActivity
import com.zenvetia.dailystudy.usercenter.entity.LiveCourseEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.adapter.FreeCourseAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel.BannerViewModel
import com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel.LiveCourseViewModel
import com.zenvetia.dailystudy.usercenter.ui.main.recommend.ToolAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.recommend.ToolServiceActivity
import com.zenvetia.dailystudy.usercenter.ui.main.recommend.ToolServiceViewModel
import kotlinx.coroutines.launch
import router.CalendarPermissionHolder
import home.TabType
import navigation.LoginNavigator
import java.net.URLEncoder

/**
 * toolsResult is handed to ToolServiceActivity.start on every tool tap, so the host receives that
 * screen's result through its own launcher.
 */
class RecommendHeader(context: Context, private val sortTabData: SortTabDataObject?,var toolsResult:ActivityResultLauncher<Intent>) :
    FrameLayout(context) {


    // ViewModel实例缓存
    private val bannerViewModel by lazy {
        ViewModelProvider(
            context as AppCompatActivity
        )[BannerViewModel::class.java]
    }
    /**
     * ViewModelProvider keyed on the activity returns the same instance for the activity's
     * lifetime, so the course LiveData and loads are shared with anything else using this
     * activity's LiveCourseViewModel.
     */
    private val liveCourseViewModel by lazy {
        ViewModelProvider(
            context as AppCompatActivity
        )[LiveCourseViewModel::class.java]
    }
    private val toolViewModel by lazy {
        ViewModelProvider(context as AppCompatActivity)[ToolServiceViewModel::class.java]
    }
    /**
     * Both lateinit fields are set during init (binding here, freeCourseAdapter in
     * setupCourseList) before anything reads them.
     */
    private lateinit var binding: HeaderRecommendBinding
    private lateinit var freeCourseAdapter: FreeCourseAdapter

    init {

        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // Inflating with attachToRoot false and then calling addView attaches the root exactly
        // once while still applying its layout params from this parent.
        binding = HeaderRecommendBinding.inflate(LayoutInflater.from(context),this,false)
        addView(binding.root)
        // setupCourseList must run before observeCourses and setupListeners, because both use
        // freeCourseAdapter; reading it earlier throws UninitializedPropertyAccessException.
        setupCourseList()
        observeCourses()
        setupListeners()
        getData()
        setupToolList()

    }

    private fun setupToolList() {
        // A tap on any position, including the trailing item, opens the tool service screen; the
        // position is not used.
        binding.toolList.adapter = ToolAdapter(true).apply {
            setHost(object : OnItemActionListener {
                override fun onItemClick(view: View, position: Int) {
                    ToolServiceActivity.start(this@RecommendHeader.context,toolsResult)
                }

                // Returning true consumes the long press without doing anything.
                override fun onItemLongClick(view: View, position: Int): Boolean = true
            })
        }
        // The user's tools ("我的工具", the first section) and a trailing item, which ToolAdapter shows as 更多
        toolViewModel.toolServiceList.observe(context as AppCompatActivity) { sections ->
            (binding.toolList.adapter as ToolAdapter).setItems(sections.firstOrNull()?.tabList.orEmpty() + ToolEntity())
            // setItems replaces the whole list, so the full redraw keeps the grid in step with it.
            binding.toolList.adapter?.notifyDataSetChanged()
        }
        // The observer is registered first, so the result of this request reaches the grid.
        toolViewModel.requestTools()
    }

    private fun setupCourseList() {
        binding.freeCourseList.layoutManager = LinearLayoutManager(context)
        freeCourseAdapter = FreeCourseAdapter()
        (binding.freeCourseList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.freeCourseList.adapter = freeCourseAdapter
    }

    private fun observeCourses() {
        liveCourseViewModel.getCourseList()
            .observe(context as AppCompatActivity) { courses ->
                if (!courses.isNullOrEmpty()) {
                    binding.freeCourseLayout.visibility = View.VISIBLE
                    // Only the first two courses are shown: for 5 courses, subList(0, 2) passes a
                    // view of items 0 and 1.
                    freeCourseAdapter.setCourseList(
                        if (courses.size > 2) courses.subList(0, 2) else courses
                    )
                }
            }
    }

    private fun setupListeners() {
        binding.moreButton.setOnClickListener {
            // Guests are sent to login, and neither the tracking event nor the tab switch happens.
            if (!NetworkUtils.isLogin(context)) {
                LoginNavigator.toLogin(context)
                return@setOnClickListener
            }
            // The safe cast makes the tab switch a no-op when the host is not a HomeActivity.
            EventTracker.instance.track("click_more_btn", "discovery_homepage")
            (context as? HomeActivity)?.selectTab(TabType.LEARN,1)
        }
        freeCourseAdapter.setItemListener(object : FreeCourseAdapter.ItemListener {
            override fun onItemClick(entity: CourseItem) {
                if (!NetworkUtils.isLogin(context)) {
                    LoginNavigator.toLogin(context)
                    return
                }
                // The cast throws ClassCastException if the adapter ever supplies a CourseItem of
                // another type.
                val courseEntity = entity as LiveCourseEntity
                (context as AppCompatActivity).lifecycleScope.launch {
                    // A liveStatus of 3 or more asks the server for the current room status; lower
                    // values go to the booking branch.
                    if (entity.liveStatus >= 3) {
                        val bean = liveCourseViewModel.getCourseStatus(courseEntity.videoId ?: 0,courseEntity.videoType == 7)
                        // If the bean or its roomStatus is null, the tap does nothing, with no
                        // toast.
                        bean?.roomStatus?.let { liveStatus ->
                            if (liveStatus == 1 || liveStatus == 2) {
                                ToastUtils.show(context, "课程未开始")
                            } else if (liveStatus == 3) {
                                EventTracker.instance.track(
                                    "click_play_btn",
                                    "discovery_homepage",
                                    courseEntity.classId?.toString() ?: "0"
                                )
                                // A course already signed up skips the sign-up call; otherwise a
                                // successful signUp is required before the room opens.
                                if (courseEntity.preListenSignUp == true) {
                                    openLiveRoom(courseEntity,liveStatus)
                                } else {
                                    // Null fields are sent as 0, "0" or an empty string, so the
                                    // request always has every argument.
                                    val result = liveCourseViewModel.signUp(
                                        NetworkUtils.getUserId(context),
                                        courseEntity.classId ?: 0,
                                        courseEntity.skuId ?: 0,
                                        courseEntity.itemNo ?: "0",
                                        courseEntity.teacherWxId ?: "",
                                        courseEntity.groupMemberTeacherId ?: 0,
                                        courseEntity.groupId ?: 0
                                    )
                                    if (result) {
                                        openLiveRoom(courseEntity,liveStatus)
                                    } else {
                                        ToastUtils.show(context, "进入直播间失败")
                                    }
                                }
                            } else if (liveStatus == 4) {
                                EventTracker.instance.track(
                                    "click_replay_btn",
                                    "discovery_homepage",
                                    courseEntity.classId?.toString() ?: "0"
                                )
                                openLiveRoom(courseEntity,liveStatus)
                            } else if (liveStatus == 5) {
                                ToastUtils.show(context, "重播未生成")
                            }
                        }
                    } else {
                        //未开始
                        EventTracker.instance.track(
                            "click_subscribe_btn", "discovery_homepage",
                            courseEntity.classId?.toString() ?: "0"
                        )
                        // A course that is already reminded or signed up only shows a toast and
                        // sends no request.
                        if (entity.isRemind == true || courseEntity.preListenSignUp == true) {
                            ToastUtils.show(context, "课程已预约")
                        } else {
                            val result = liveCourseViewModel.signUp(
                                NetworkUtils.getUserId(context),
                                courseEntity.classId ?: 0,
                                courseEntity.skuId ?: 0,
                                courseEntity.itemNo ?: "0",
                                courseEntity.teacherWxId ?: "",
                                courseEntity.groupMemberTeacherId ?: 0,
                                courseEntity.groupId ?: 0
                            )
                            if (result) {
                                ToastUtils.show(context, "预约成功")
                                (entity as LiveCourseEntity).preListenSignUp = true
                                freeCourseAdapter.notifyDataSetChanged()
                                // courseName is URL-encoded; the other values are joined as they
                                // are, so a null field appears as the text null. Example:
                                // courseName=Art&roomId=5&classId=9&…&fromSource=subscribeLiveCourse.
                                var params =
                                    "courseName=" + URLEncoder.encode(courseEntity.courseName ?: "", "UTF-8") + "&roomId=" + courseEntity.liveId + "&classId=" + courseEntity.classId +
                                            "&videoId=" + courseEntity.videoId + "&courseLiveStatus=" + 3 + "&taskDetailId=" + courseEntity.taskdetailId + "&isBF=" + 1 + "&itemNo=" + courseEntity.itemNo + "&skuId=" + courseEntity.skuId + "&wxId=&fromSource=subscribeLiveCourse"
                                // The reminder link is the web base URL plus the appStudyPunchCard
                                // path and the query built above.
                                val calendarUrl = ApiUrls.getWebBaseUrl() + "/appStudyPunchCard?$params"
                                // The start time comes from coursesStartTime and is also the event
                                // start; the title and body contain the app name and course name.
                                addCalendarEvent(
                                    DateUtils2.parseDateTime(courseEntity.coursesStartTime),
                                    "【${AppNameUtils.getAppName(context)}上课提醒】",
                                    "您报名的【${courseEntity.courseName}】开课了，点击链接立即进入直播间：$calendarUrl"
                                )
                            } else {
                                ToastUtils.show(context, "预约失败，请稍后重试~")
                            }
                        }
                    }
                }
            }

            override fun onItemLongClick(entity: CourseItem) {
            }
        })
    }

    private fun openLiveRoom(entity: LiveCourseEntity,liveStatus:Int) {
        // Null fields get defaults: liveId becomes "0", videoType becomes 1, and playDuration is
        // turned from minutes into seconds, so a null playDuration gives 10 * 60 = 600.
        LoginNavigator.openLiveCourse(
            context,
            entity.courseName ?: "",
            (entity.liveId ?: 0).toString(),
            liveStatus,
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

    /**
     * Returns true only when every listed permission is already granted. Otherwise it requests the
     * whole list again, including ones already granted, and returns false. A null activity returns
     * false without asking. An empty perms list returns true.
     */
    private fun ensurePermissions(activity: Activity?, requestCode: Int, vararg perms: String): Boolean {
        if (activity == null) return false
        val ok = perms.all { perm ->
            ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED
        }
        if (!ok) {
            ActivityCompat.requestPermissions(activity, perms, requestCode)
        }
        return ok
    }

    /**
     * Public so the host can reload; the result reaches the observer set in observeCourses, which
     * replaces the adapter's list.
     */
    fun getData() {
        liveCourseViewModel.loadCourseList(NetworkUtils.getUserId(context))
    }

    fun addCalendarEvent(startTime: Long, title: String, content: String) {
        // Request code 42 is passed to requestPermissions; if permission is missing, nothing is
        // written here and the event waits for the callback below.
        if (ensurePermissions(context as AppCompatActivity,
                42,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        ) {
            // The event lasts ten minutes: 10 * 60 * 1000 = 600000 ms, so a start of 1000000 ms
            // ends at 1600000 ms.
            CalendarEventWriter.insertEvent(
                context.contentResolver,
                startTime,
                startTime + 10 * 60 * 1000,
                title,
                content
            )
        } else {
            // Write the event once the calendar permission is granted
            CalendarPermissionHolder.instance.calendarGranted()
                .addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    // This runs on every change to the shared flag; a change to false leaves the
                    // callback registered.
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        if ((sender as ObservableBoolean).get()) {
                            // The callback removes itself before writing, so one grant writes the
                            // event once. Each booking that ran without permission adds its own
                            // callback, and each writes its own event.
                            sender.removeOnPropertyChangedCallback(this)
                            CalendarEventWriter.insertEvent(
                                context.contentResolver,
                                startTime,
                                startTime + 10 * 60 * 1000,
                                title,
                                content
                            )
                        }
                    }
                })
        }
    }

    /**
     * Hooks the host calls when the header is shown, and when the tool screen returns (its saved tools are reloaded).
     */
    fun onShow(){}

    /**
     * Reloads the tools, and the observer from setupToolList then rebuilds the grid with the tools
     * plus the trailing item.
     */
    fun onHide(){ toolViewModel.requestTools() }


}
