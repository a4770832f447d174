/*
 * Drives the lower half of the portrait video page: a course info header, a pager with chat, notes
 * and Q&A tabs, a teacher evaluation entry and a slot for promotion cards. onCreateView takes the
 * video control from the host activity, and onViewCreated takes the course from it, returning
 * before setup if there is none. Watch time starts as the stored total in seconds and grows by one
 * for each progress update, and the evaluation entry appears once it passes the limit the view
 * model loads. Separately, playing-state changes sum the milliseconds played on this visit, which
 * onDestroy adds to the stored total.
 */
package com.zenvetia.bf.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels

import callback.PromoteViewCallback

import com.google.android.material.tabs.TabLayout
import com.zenvetia.bf.activity.BFFragmentVideoLandActivity
import com.zenvetia.bf.databinding.BfFragVideoPortraitBottomBinding
import com.zenvetia.bf.view.BfEvaluationTeacherDialoggFragment
import com.zenvetia.bf.vm.BFFragmentVideoViewModel
import com.zenvetia.calligraphy.base.MarketGuideHelper
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.calligraphy.base.BaseLazyLoadFragment
import com.zenvetia.course.ui.video.fragvideo.control.VideoControl
import com.zenvetia.course.ui.video.fragvideo.control.VideoControlImpl
import com.zenvetia.course.ui.video.newVideo.KnowledgeOrImPagerAdapter

import common.AppUtils
import app.common.NetworkUtils
import app.common.StatisticsReporter
import com.zenvetia.calligraphy.utils.ToastUtils
import app.common.isCourseFinished
import app.common.isInteractiveClass
import app.common.showDialogFragment

class BFVideoPortraitBottomFragment : BaseLazyLoadFragment(), PromoteViewCallback {
    private lateinit var mViewBinding: BfFragVideoPortraitBottomBinding
    private lateinit var courseEntity: CourseEntity
    private lateinit var control: VideoControl

    /**
     * startTime is the moment the current playing stretch began, or 0 while not playing;
     * playedTime sums finished stretches in milliseconds; watchTime counts seconds, stored plus
     * this visit.
     */
    private var startTime = 0L
    private var playedTime = 0L
    private var watchTime = 0L
    /**
     * -1 means no limit is known yet, and the check below needs a limit of 0 or more, so the entry
     * stays hidden until the limit arrives.
     */
    private var maxWatchTime = -1

    private val pagerAdapter: KnowledgeOrImPagerAdapter by lazy {
        KnowledgeOrImPagerAdapter(childFragmentManager)
    }

    private val viewModel: BFFragmentVideoViewModel by activityViewModels()

    /**
     * Lazy, so it is first built in initView, after courseEntity is set; the share button flag is
     * true only when taskDetailId is positive and classType is 1.
     */
    private val chatFragment: BFFreeVideoPortraitChatFragment by lazy {
        BFFreeVideoPortraitChatFragment().apply {
            this.arguments = Bundle().apply {
                putBoolean("bundleData", !courseEntity.isCourseFinished)
                putInt("bundleDataExt", 3)
                putBoolean(
                    "isShowShareCourseBtn",
                    courseEntity.taskDetailId > 0 && courseEntity.classType == 1
                )
            }
        }
    }

    private val notesFragment: ClassRoomNotesFragment by lazy {
        ClassRoomNotesFragment()
    }

    private val qaFragment: ClassRoomQaFragment by lazy {
        ClassRoomQaFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding =
            BfFragVideoPortraitBottomBinding.inflate(LayoutInflater.from(context), container, false)
        // Both casts are unchecked, so the host must be BFFragmentVideoLandActivity and its
        // control a VideoControlImpl, or this throws ClassCastException.
        control = (activity as BFFragmentVideoLandActivity).control as VideoControlImpl
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On an early return no observer is set up, so playedTime and startTime stay 0 and
        // onDestroy never reads the uninitialized courseEntity.
        this.courseEntity =
            ((requireActivity() as? BFFragmentVideoLandActivity)?.courseEntityOrNull)
                ?: return

        initView()
        initObservers()
    }

    private fun initObservers() {
        val context = requireContext()
        watchTime = courseEntity.run {
            // Finished courses are keyed by the replay id and others by the live id; onDestroy
            // makes the same choice, so reads and writes use the same key. A stored 125,400 ms
            // gives 125 seconds.
            val courseId = if (isCourseFinished) playWebcastId else courseOnShowId
            NetworkUtils.getWatchTime(context, courseId) / 1000
        }.also {
            "初始化：读取观看时长 -> ${it}秒"
        }

        // The limit arrives later through the observer below, and maxWatchTime stays -1 until
        // then.
        viewModel.fetchWatchTimeLimit()

        viewModel.run {
            getWatchTimeLimit().observe(viewLifecycleOwner) {
                "接口获得时长限制 -> ${it}秒"
                // A null limit becomes 0, so the entry then shows after the first counted update.
                maxWatchTime = it ?: 0
            }
        }

        control.getVideoState().run {
            // A stop adds the stretch just played to playedTime; startTime is 0 while paused, so
            // onDestroy adds the time played and not the time paused.
            getPlayingState().observe(viewLifecycleOwner) {
                val now = System.currentTimeMillis()
                // Example: playing at 1,000 ms and paused at 4,000 ms adds 3,000 ms.
                if (startTime > 0L) playedTime += now - startTime
                startTime = if (it == true) now else 0L
            }

            getPlayProgress().observe(viewLifecycleOwner) {
                // Interactive classes neither count watch time nor show the entry.
                if (!courseEntity.isInteractiveClass) {
                    // Once the entry is visible, counting stops and the entry stays visible for
                    // the rest of the view.
                    if (mViewBinding.layoutEvaluationTeacher.root.visibility != View.VISIBLE) {
                        watchTime++
                        "实时记录观看时长 -> ${watchTime}秒"

                        // The evaluation entry appears once the watch time passes the limit
                        if (0 <= maxWatchTime && maxWatchTime < watchTime) {
                            // With a limit of 600, the entry shows when watchTime reaches 601.
                            mViewBinding.layoutEvaluationTeacher.root.visibility = View.VISIBLE
                        } else {
                            mViewBinding.layoutEvaluationTeacher.root.visibility = View.GONE
                        }
                    }
                }
            }
        }



        mViewBinding.layoutEvaluationTeacher.root.setOnClickListener {
            // A null videoType becomes 0 and reports an empty event type.
            val eventType = when(courseEntity.videoType ?:0) {
                1 -> "liveplay_page"
                2, 7 -> "replay_page"
                else -> ""
            }
            // The click is reported before the fast-click check, so rapid taps are each reported
            // but only the first starts a check.
            StatisticsReporter.report("click_evaluate_btn", eventType, "${courseEntity.taskDetailId}")
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            viewModel.checkEvaluated(courseEntity.taskDetailId, courseEntity.classType)
        }

        // Only true shows the toast; false or null opens the evaluation dialog.
        viewModel.getEvaluatedState().observe(viewLifecycleOwner) {
            if(it == true) {
                ToastUtils.showToast(requireContext(), "同学已评价过了，下节课再来评价")
            } else {
                BfEvaluationTeacherDialoggFragment.Factory
                    .create(courseEntity)
                    .showDialogFragment(childFragmentManager, "")
            }
        }
    }

    private fun initView() {
        mViewBinding.layoutCourseInfo.courseName.text = courseEntity.courseName
        bindCourseInfo()


        // The order of addFragment sets the tab order, which is chat, notes, then Q&A.
        pagerAdapter.addFragment(chatFragment, "聊天")
        pagerAdapter.addFragment(notesFragment, "笔记")
        pagerAdapter.addFragment(qaFragment, "问答")
        mViewBinding.viewPager.adapter = pagerAdapter
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
        mViewBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // A limit equal to the page count keeps all three tabs alive while the user switches
        // between them.
        mViewBinding.viewPager.offscreenPageLimit = pagerAdapter.count
    }

    @SuppressLint("SetTextI18n")
    private fun bindCourseInfo() {
        mViewBinding.layoutCourseInfo.teacherName.text = "讲师：${courseEntity.teacherName}"
        mViewBinding.layoutCourseInfo.courseName.text = courseEntity.courseName
        // Only classType 3 gets a 15 dp start margin, and the params are reassigned so the change
        // takes effect.
        if (courseEntity.classType == 3) {
            (mViewBinding.layoutCourseInfo.root.layoutParams as ConstraintLayout.LayoutParams).run {
                marginStart = AppUtils.dp2px(requireContext(), 15f).toInt()
                mViewBinding.layoutCourseInfo.root.layoutParams = this
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // control is set in onCreateView, so this skips the whole step when no view was ever
        // created.
        if (::control.isInitialized) {
            System.currentTimeMillis().also { now ->
                // The stretch still playing when the page closes counts too.
                val played = playedTime + if (startTime > 0L) now - startTime else 0L
                if (played > 0) {
                    "更新观看时长 -> ${played}"
                    val context = requireContext()
                    courseEntity.run {
                        val courseId = if (isCourseFinished) playWebcastId else courseOnShowId
                        // The visit's time is added in milliseconds, while initObservers divides
                        // the stored value by 1000 to read seconds.
                        NetworkUtils.addWatchTime(context, courseId, played)
                        // 30 * 60 * 1000 = 1,800,000 ms, i.e. thirty minutes played on this visit.
                        if (played  > 30 * 60 * 1000) {
                            MarketGuideHelper.enableGuideIfDue()
                        }
                    }
                }
            }
        }
    }

    /** Shows a promotion (the product card) in place of the course info. */
    fun showPromoteView(card: androidx.fragment.app.Fragment) {
        // The new card replaces any card already there; commitAllowingStateLoss lets this run even
        // after state is saved.
        childFragmentManager.beginTransaction().replace(promote.R.id.promote_view_layout, card).commitAllowingStateLoss()
        mViewBinding.promoteContainer.visibility = View.VISIBLE
        // The close button is looked up inside promoteContainer and leads back to hidePromoteView.
        mViewBinding.promoteContainer.findViewById<View>(promote.R.id.promote_close).setOnClickListener { hidePromoteView() }
        mViewBinding.layoutCourseInfo.root.visibility = View.GONE
    }

    override fun hidePromoteView() {
        // If no card is showing, nothing is removed, but the views are still reset so the course
        // info shows.
        childFragmentManager.findFragmentById(promote.R.id.promote_view_layout)?.also {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        mViewBinding.promoteContainer.visibility = View.GONE
        mViewBinding.layoutCourseInfo.root.visibility = View.VISIBLE
    }

    override fun onPromoteMessage(text: String) {
    }
}
