/*
 * Shows a pre-class waiting screen for one course, counts down to its start time, then checks the
 * live room's status and either shows a toast or opens the live page. The course comes from the
 * intent extra "bundleData" and is read lazily into `entity`, which every other method reads.
 * `onCreate` binds the views, registers the info observer in `initView` before `loadCourseData`
 * requests the data, and adds a course-specific fragment only on first creation. Each `onResume`
 * starts the countdown and `onStop` stops it. When the countdown finishes, `startLiveByType` picks
 * the trial or formal flow, and both end in `enterCourse`.
 */
package com.zenvetia.dailystudy.learn.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.appblogic.databinding.ActivityBeforeClassBinding
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.HomeActivity
import com.zenvetia.dailystudy.learn.entity.BeforeClassEntity
import com.zenvetia.dailystudy.learn.entity.CourseStatusBean
import com.zenvetia.dailystudy.learn.view.BeforeClassCountDownView
import com.zenvetia.dailystudy.learn.vm.CoursePackageViewModel
import com.zenvetia.dailystudy.learn.vm.LearnViewModel
import app.common.DateUtils2
import app.common.StatisticsReporter
import com.zenvetia.calligraphy.utils.ToastUtils
import app.courseitem.CourseType
import app.res2.ViewIds
import viewbinding.ViewBindingProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import home.TabType
import navigation.LoginNavigator

@Route(path = "/learn/BeforeClassActivity")
class BeforeClassActivity : BaseActivity() {
    val mViewBinding: ActivityBeforeClassBinding by ViewBindingProperty(ActivityBeforeClassBinding::class.java, this)
    /**
     * When the extra is missing, a default `BeforeClassEntity` is used instead. That is why each
     * use below substitutes a fallback for null fields.
     */
    val entity: BeforeClassEntity by lazy {
        val intent: Intent? = this@BeforeClassActivity.intent
        val bundleData: Bundle? = intent?.extras
        bundleData?.getParcelable<BeforeClassEntity>("bundleData")
            ?: BeforeClassEntity()
    }
    /**
     * Obtained through `ViewModelProvider(this)`, so the same instance is returned for this
     * activity while its view model store lives.
     */
    private val learnViewModel: LearnViewModel by lazy {
        ViewModelProvider(this).get(LearnViewModel::class.java)
    }

    private val coursePackageViewModel: CoursePackageViewModel by lazy {
        ViewModelProvider(this).get(CoursePackageViewModel::class.java)
    }


    companion object {
        /**
         * The extra key must match the "bundleData" lookup in `entity`, or the screen falls back
         * to an empty entity.
         */
        fun start(context: Context, entity: BeforeClassEntity) {
            val intent = Intent(context, BeforeClassActivity::class.java)
            intent.putExtra("bundleData", entity)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化 ViewBinding
        mViewBinding
        initView()
        loadCourseData()
        // Skipped on recreation, because the fragment manager restores the fragment already added
        // and adding it again would duplicate it.
        if (savedInstanceState == null) {
            addLiveFragment()
        }
        //课前预热进入埋点
        StatisticsReporter.instance.report("before_class_preview_page", "before_class_preview_page", entity.skuId.toString())
    }

    override fun onResume() {
        super.onResume()
        // The duration is the course start time in millis minus the server time. For example, a
        // start 30 s after the server time gives 30000. The countdown is restarted on every
        // resume.
        CoroutineScope(Dispatchers.Main).launch {
            mViewBinding.beforeClassLayout.tvCountdown.startCountDown(
                DateUtils2.toMillis(entity.startTime) - learnViewModel.getServerTime(),
                listener = object : BeforeClassCountDownView.OnFinishListener {
                    override fun onFinish() {
                        startLiveByType()
                    }
                }
            )

        }
    }

    override fun onStop() {
        mViewBinding.beforeClassLayout.tvCountdown.stopCountDown()
        super.onStop()
    }


    private fun initView() {
        mViewBinding.tvTitle.text = entity.titleName
        mViewBinding.beforeClassLayout.tvStartTime.text = DateUtils2.formatTime(entity.startTime)
        // Each emitted info updates the preview image, falling back to `defaultCoursePreviewPic`
        // when `coursePreviewPic` is null, and updates the subscriber count.
        learnViewModel.getBeforeClassInfo().observe(this) {
            it.apply {
                mViewBinding.ivCoursePreview.setImageURI(coursePreviewPic ?: defaultCoursePreviewPic)
                mViewBinding.beforeClassLayout.tvSubscribeNum.text = "${subscribeNum} 人已预约"
            }
        }
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
        mViewBinding.tvCommunityNavigation.setOnClickListener {
            StatisticsReporter.instance.report("click_community_popular_navigation", "community_publicity_page", entity.skuId.toString())
            openHomeTab()
        }
        mViewBinding.ivCoursePreview.setOnClickListener {
            StatisticsReporter.instance.report("click_preview_pic_before_class", "before_class_preview_page", entity.skuId.toString())
            // If the info has not arrived yet, `value` is null, so `isNullOrEmpty` is true and the
            // click also opens the home tab.
            val viewModel = learnViewModel.getBeforeClassInfo().value
            if (viewModel?.coursePreviewPic.isNullOrEmpty()) {
                openHomeTab()
            }
        }
    }

    //倒计时结束启动课程
    private fun startLiveByType() {
        // Any other `courseClassify` value, including null, leaves the screen as it is after the
        // countdown.
        when (entity.courseClassify) {
            2 -> {//正式课
                startFormalLive()
            }
            1 -> {//体验课
                startTrailLive()
            }
        }
    }
    /**
     * 启动体验课
     */
    private fun startTrailLive() {
        lifecycleScope.launch {
            // Sends a single-item request. `videoType` is 7 only when the entity's is 7; any other
            // value, including null, becomes 1.
            val list = arrayListOf<JSONObject>(JSONObject().apply {
                put("id", entity.id ?: 0)
                put("videoType", if (entity.videoType == 7) 7 else 1)
            })
            // Only the first returned status is used. A null list or a null first entry does
            // nothing.
            learnViewModel.getTrialCourseStatus(list)?.get(0)?.let {
                when (it.roomStatus) {
                    1, 2 -> ToastUtils.showToast(this@BeforeClassActivity, "课程未开始")
                    // `roomStatus` is non-null in this branch because it matched 3 or 4.
                    3, 4 -> enterCourse(it.roomStatus!!)
                    5 -> ToastUtils.showToast(this@BeforeClassActivity, "重播未生成")
                }
            }
        }
    }

    /**
     * 启动正式课
     * status 1、2：提示“课程未开始”
     * status 3、4：进入直播页
     * status 5：提示“重播未生成”
     */
    private fun startFormalLive() {
        lifecycleScope.launch {
            val list = arrayListOf(entity.liveId ?: 0)
            val statusBean = coursePackageViewModel.getCourseStatus(list)?.get(0)
            // Both requests run one after the other before the status is checked, so the punch
            // status is fetched even when only a toast follows.
            val isStudyPunch = coursePackageViewModel.getStudyPunchStatus(entity.taskId ?: 0)
            when (statusBean?.roomStatus) {
                1, 2 -> ToastUtils.showToast(this@BeforeClassActivity, "课程未开始")
                3, 4 -> {
                    //启动直播
                    lifecycleScope.launch {
                        coursePackageViewModel.reportStudy(entity.taskId, entity.id)
                        enterCourse(statusBean.roomStatus ?: 0, statusBean, isStudyPunch)
                    }
                }
                5 -> ToastUtils.showToast(this@BeforeClassActivity, "重播未生成")
                else -> {
                }
            }
        }
    }

    /**
     * For formal courses (classify 2), the room id comes from the status bean, the flag is 0 and
     * `isSuccess` is passed on. For any other classify, `liveId` is used as a string, the flag is
     * 1 and false is passed. The activity finishes after navigating.
     */
    private fun enterCourse(roomStatus: Int, statusBean: CourseStatusBean? = null, isSuccess: Boolean = false) {
        LoginNavigator.toLivePage(
            this@BeforeClassActivity,
            entity.titleName ?: "",
            if (entity.courseClassify == 2) {
                statusBean?.roomId
            } else {
                (entity.liveId ?: 0).toString()
            },
            roomStatus,
            (entity.classId ?: 0).toString(),
            entity.teacherWxId,
            entity.id ?: 0,
            entity.taskDetailId ?: 0,
            if (entity.courseClassify == 2) 0 else 1,
            "",
            entity.brandId ?: 0,
            entity.skuId ?: 0,
            if (entity.courseClassify == 2) isSuccess else false,
            "",
            "", entity.locked ?: false, 0,
            entity.videoType ?: 1, 0
        )
        finish()
    }
    private fun loadCourseData() {
        // Missing ids are sent as -1, or "" for `classId`.
        learnViewModel.loadBeforeClassInfo(
            entity.skuId ?: -1,
            entity.taskDetailId ?: -1,
            entity.classId ?: "",
            entity.courseClassify ?: -1
        )
    }

    private fun addLiveFragment() {
        // Returns early when the view model reports no fragment for this sku, so no container
        // content is added.
        if (!learnViewModel.hasBeforeClassFragment(entity.skuId ?: -1)) {
            return
        }
        // Only the painting and Zhouyi sku types get a fragment. Any other sku adds nothing, even
        // when the check above passed.
        when (entity.skuId) {
            CourseType.TYPE_PAINTING.type -> {//国画
                val beforeClassFragment = PaintingBeforeClassFragment(entity.skuId ?: -1)
                supportFragmentManager.beginTransaction().add(
                    ViewIds.fragment_layout, beforeClassFragment
                ).commit()
            }
            CourseType.TYPE_ZHOUYI.type -> {//周易
                val beforeClassFragment = ZhouYiBeforeNAfterClassFragment(entity.skuId ?: -1)
                supportFragmentManager.beginTransaction().add(
                    ViewIds.fragment_layout, beforeClassFragment
                ).commit()
            }
        }
    }

    /**
     * 打开首页Tab课
     */
    private fun openHomeTab() {
        // Opens home on the FIND tab and passes the sku, then closes this screen so back does not
        // return to it.
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtras(
            bundleOf(
                "isSwitchTab" to true,
                "targetIndex" to TabType.FIND.ordinal,
                "skuId" to entity.skuId
            )
        )
        startActivity(intent)
        finish()
    }
}
