/*
 * Builds the video player's "more" menu dialog, with entries for in-class quizzes, teacher
 * evaluation, problem feedback, playback speed (portrait only) and a small-window video toggle
 * (landscape only). onCreateView reads the fragment arguments first, then gets two view models,
 * wires the views and finally starts loading quiz data, so every argument field is set before a
 * view model or listener reads it. The quiz group id comes either from the arguments or from
 * VideoMoreVM. Its LiveData drives updateTestState, which requests the quiz list, and that list's
 * LiveData drives the unfinished badge. The click handlers live in the companion object and take
 * the dialog as a parameter; most open a follow-up dialog and then dismiss this one.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.ActionTracker
import app.common.NetworkUtils
import common.StringUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.course.BFVideoInterface
import com.zenvetia.course.R
import com.zenvetia.course.entity.QuizzesPaperEntity

/**
 * Argument key read in initArguments; the keys "teachUnitId", "isPoint", "isMissedPoint" and
 * "speedNum" are read there as literals instead.
 */
private const val ARG_SPLIT_FRAGMENT = "isSplitFragment"

private const val ARG_OUT_GROUP_ID = "outQuizzesGroupId"

private const val ARG_VIDEO_SUCCEED_OPEN = "isVideoSucceedOpen"

open class VideoMoreDialog : VideoBaseDialog() {
    /**
     * Decides whether the speed entry stays visible, and is passed negated to the quiz list
     * dialog.
     */
    private var isPoint: Boolean = false
    /**
     * Together with isSplitFragment, hides the quiz entry in hideTestLayoutIfNeeded.
     */
    private var isMissedPoint: Boolean = false
    private var isSplitFragment: Boolean = false
    /**
     * Caller-supplied group id; when non-empty it takes priority over the fetched id, and loadData
     * skips the group id request.
     */
    private var outQuizzesGroupId: String? = null
    var testLayout: LinearLayout? = null
    /**
     * While false, the quiz, evaluation, speed and small-window handlers return without doing
     * anything; feedback is not gated by it.
     */
    private var isVideoSucceedOpen: Boolean = false
    /**
     * -1 when the argument is absent; converted to String for view model requests and to Int for
     * the quiz list dialog.
     */
    private var mTeachUnitId: Long = -1
    /**
     * Speed index that formatSpeed maps to a label; onSpeedClick treats -1 as 0.
     */
    private var speedNum: Int = -1
    private lateinit var vModel: VideoMoreVM
    private lateinit var evaluationVmodel: VideoEvaluationViewModel
    /**
     * Mirrors the activity's video visibility in landscape, and stays true when the activity is
     * not a BFVideoInterface.
     */
    private var isSmallWindowOpen = true
    /**
     * Kept so onDestroyView can unregister the listener from the activity-scoped view model, which
     * outlives this view.
     */
    private var evaluationCallback: Observable.OnPropertyChangedCallback? = null

    companion object {
        /**
         * Runs on every group id emission. A null id shows the inactive icon with a "0" badge. A
         * non-null id shows the active icon and calls loadQuizzes, whose result later sets the
         * badge through updateUnfinishedCount. For example, portrait with null gives
         * video_course_test_un, d9d9d9 text and white text on a d9d9d9 circle.
         */
        private fun updateTestState(
            moreDialog: VideoMoreDialog,
            ivCourseTest: ImageView?,
            tvCourseTest: TextView?,
            tvUnCompleteTest: TextView?,
            unFinishQuizzesId: String?
        ) {
            val res: Int
            val color: Int
            val bg: Int
            // An empty but non-null id still takes the else branch, where loadQuizzes skips the
            // request because the id is empty.
            if (unFinishQuizzesId == null) {
                res = if (moreDialog.isPortrait) R.drawable.video_course_test_un else R.drawable.video_course_test_un_land
                color = if (moreDialog.isPortrait) R.color.color_value_d9d9d9 else R.color.color_value_73757f
                bg = if (moreDialog.isPortrait) R.drawable.d9d9d9_circle else R.drawable.circle_73747f
                ivCourseTest?.setImageResource(res)
                tvCourseTest?.setTextColor(moreDialog.resources.getColor(color))
                tvUnCompleteTest?.setTextColor(moreDialog.resources.getColor(R.color.white))
                tvUnCompleteTest?.background = moreDialog.resources.getDrawable(bg)
                tvUnCompleteTest?.text = "0"
                tvUnCompleteTest?.visibility = View.VISIBLE
            } else {
                res = if (moreDialog.isPortrait) R.drawable.video_course_test_has else R.drawable.video_course_test_has_land
                color = if (moreDialog.isPortrait) R.color.color_value_666666 else R.color.white
                bg = if (moreDialog.isPortrait) R.drawable.ff7767_circle else R.drawable.circle_73747f
                ivCourseTest?.setImageResource(res)
                tvCourseTest?.setTextColor(moreDialog.resources.getColor(color))
                tvUnCompleteTest?.setTextColor(moreDialog.resources.getColor(color))
                tvUnCompleteTest?.background = moreDialog.resources.getDrawable(bg)
                moreDialog.loadQuizzes(unFinishQuizzesId)
            }
        }

        /**
         * Uses outQuizzesGroupId in preference to the fetched id. A non-empty unfinished list
         * opens the native quiz list dialog; otherwise a web quiz URL is built and opened in an
         * HTML dialog. The dismiss at the end runs only after one of these dialogs is shown, so
         * every early return leaves this menu open.
         */
        private fun onQuizzesClick(moreDialog: VideoMoreDialog, v: View?) {
            if (!moreDialog.isVideoSucceedOpen) return
            // Neither source has an id yet, for example while fetchGroupId has not answered.
            if (moreDialog.outQuizzesGroupId.isNullOrEmpty() && moreDialog.vModel.quizzesGroupId().value.isNullOrEmpty()) {
                ToastUtils.showToast(moreDialog.context, "暂无随堂考")
                return
            }
            val unFinishQuizzes = moreDialog.vModel.unfinishedQuizzes().value
            if (!unFinishQuizzes.isNullOrEmpty()) {
                // 有随堂考列表时，弹出随堂考列表框
                val strParam = if (StringUtils.isNotEmpty(moreDialog.outQuizzesGroupId))
                    moreDialog.outQuizzesGroupId else moreDialog.vModel.quizzesGroupId().value
                // Passes the whole list, including papers updateUnfinishedCount would not count;
                // the cast requires the LiveData value to be an ArrayList.
                VideoQuizzNewDialog.newInstance(
                    moreDialog.mTeachUnitId.toInt(),
                    strParam,
                    !moreDialog.isPoint,
                    unFinishQuizzes as ArrayList<QuizzesPaperEntity>,
                    moreDialog.vModel.quizzesDialogData()
                )
                    .show(moreDialog.requireActivity().supportFragmentManager, "VideoQuizzNewDialog")
            } else {
                // 无随堂考列表时，弹出网页随堂考框
                val readyQuizzesId = if (!moreDialog.outQuizzesGroupId.isNullOrEmpty())
                    moreDialog.outQuizzesGroupId
                else
                    moreDialog.vModel.quizzesGroupId().value
                // Reached when the list is empty and no id is available yet.
                if (!StringUtils.isNotEmpty(readyQuizzesId)) {
                    ToastUtils.showToast(moreDialog.context, "正在获取中")
                    return
                }

                // field1 carries mTeachUnitId, groupId the chosen id and userNumber the value from
                // NetworkUtils; the other parameters are fixed. For example, unit 42 and group g1
                // give ...field1=42&groupId=g1&systemNumber=.... The id is concatenated without
                // URL encoding.
                val url = ApiUrls.getBaseUrl() + "/tiku-war-ws/quizzesInterface/readyQuizzes.action?field1=${moreDialog.mTeachUnitId}&groupId=" + readyQuizzesId +
                        "&systemNumber=PORTAL&channelSource=CS_APP_ANDROID&paperTypeCode=QUIZZES&userNumber=" + NetworkUtils.getUserNumber(moreDialog.context)
                VideoQuizzNewHtmlDialog.newInstance(url)
                    .show(moreDialog.requireActivity().supportFragmentManager, "VideoQuizzNewHtmlDialog")
            }
            moreDialog.dismissAllowingStateLoss()
        }

        /**
         * Counts papers whose status is neither COMPLETE nor MARKING. For statuses [COMPLETE,
         * MARKING, DOING] the count is 1, so the badge shows "1". A null or empty list, or a zero
         * count, hides the badge and replaces the "0" set by updateTestState.
         */
        private fun updateUnfinishedCount(
            tvUnCompleteTest: TextView?,
            unfinishList: List<QuizzesPaperEntity>?
        ) {
            if (unfinishList.isNullOrEmpty()) {
                tvUnCompleteTest?.visibility = View.GONE
            } else {
                val count = unfinishList.filter {
                    it.quizzesPaperStatusCode != "COMPLETE" && it.quizzesPaperStatusCode != "MARKING"
                }.size
                if (count == 0) {
                    tvUnCompleteTest?.visibility = View.GONE
                } else {
                    tvUnCompleteTest?.visibility = View.VISIBLE
                    tvUnCompleteTest?.text = "$count"
                }
            }
        }

        /**
         * The tracking event is reported before the isVideoSucceedOpen check, so it fires even
         * when the click then does nothing. An evaluationStatus of -1 or 0 stops with a toast; any
         * other value opens VideoEvaluationDialog and dismisses this menu.
         */
        private fun onEvaluateClick(moreDialog: VideoMoreDialog, v: View?) {
            // 评价老师
            if (moreDialog.activity is BFVideoInterface) {
                val courseId = (moreDialog.activity as BFVideoInterface).getCourseEntiy().courseId
                ActionTracker.reportActionInt(
                    "choose_commenttable", "short_replay_page",
                    courseId.toInt()
                )
            }

            if (!moreDialog.isVideoSucceedOpen) return
            if (moreDialog.evaluationVmodel.evaluationStatus().get() == -1) {
                ToastUtils.showToast(moreDialog.context, "获取接口失败")
                return
            }
            if (moreDialog.evaluationVmodel.evaluationStatus().get() == 0) {
                ToastUtils.showToast(moreDialog.context, "暂无随堂考")
                return
            }

            VideoEvaluationDialog(moreDialog.requireContext(), moreDialog.mTeachUnitId)
                .show(moreDialog.requireActivity().supportFragmentManager, "VideoEvaluationDialog")
            moreDialog.dismissAllowingStateLoss()
        }

        /**
         * Opens feedback without checking isVideoSucceedOpen. The base dialog's listener must be
         * set before the click, because the `!!` below throws on null.
         */
        private fun onFeedbackClick(moreDialog: VideoMoreDialog, v: View?) {
            if (moreDialog.activity is BFVideoInterface) {
                val courseId = (moreDialog.activity as BFVideoInterface).getCourseEntiy().courseId
                ActionTracker.reportActionInt(
                    "choose_feedback", "short_replay_page",
                    courseId.toInt()
                )
            }
            // 问题反馈
            val videoBugDialog = VideoFeedbackNewDialog.newInstance(123, true, true)
            videoBugDialog.setListener(moreDialog.listener!!)
            videoBugDialog.show(moreDialog.requireActivity().supportFragmentManager, "VideoFeedbackNewDialog")
            moreDialog.dismissAllowingStateLoss()
        }

        private fun onSpeedClick(moreDialog: VideoMoreDialog, v: View?) {
            if (!moreDialog.isVideoSucceedOpen) return
            // An unset speedNum of -1 opens the speed dialog at index 0.
            val speedPlayDialog = VideoSpeedPlayNewDialog.newInstance(if (moreDialog.speedNum == -1) 0 else moreDialog.speedNum)
            speedPlayDialog.setListener(moreDialog.listener)
            speedPlayDialog.show(moreDialog.requireActivity().supportFragmentManager, "VideoSpeedPlayNewDialog")
            moreDialog.dismissAllowingStateLoss()
        }

        /**
         * While open, this sets the activity video to GONE and reports closevideo; otherwise it
         * sets VISIBLE and reports enablevideo. The toast, flag flip and icon change happen even
         * when the activity is not a BFVideoInterface.
         */
        private fun onSmallWindowClick(moreDialog: VideoMoreDialog, ivSmallWindow: ImageView, v: View?) {
            if (!moreDialog.isVideoSucceedOpen) return
            if (moreDialog.isSmallWindowOpen) {
                if (moreDialog.activity is BFVideoInterface) {
                    (moreDialog.activity as BFVideoInterface).setVideoState(View.GONE)
                    val courseId = (moreDialog.activity as BFVideoInterface).getCourseEntiy().courseId
                    ActionTracker.reportActionInt(
                        "closevideo", "short_replay_page",
                        courseId.toInt()
                    )
                }
                ToastUtils.showToast(moreDialog.context, "已关闭")
            } else {
                if (moreDialog.activity is BFVideoInterface) {
                    (moreDialog.activity as BFVideoInterface).setVideoState(View.VISIBLE)
                    val courseId = (moreDialog.activity as BFVideoInterface).getCourseEntiy().courseId
                    ActionTracker.reportActionInt(
                        "enablevideo", "short_replay_page",
                        courseId.toInt()
                    )
                }
                ToastUtils.showToast(moreDialog.context, "已打开")
            }
            // The flip comes after the action so the icon shows the new state: open becomes closed
            // and shows exam_setting_close.
            moreDialog.isSmallWindowOpen = !moreDialog.isSmallWindowOpen
            ivSmallWindow.setImageResource(if (moreDialog.isSmallWindowOpen) R.drawable.exam_setting_open else R.drawable.exam_setting_close)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(
            if (isPortrait) R.layout.video_more_dialog_vertical else R.layout.video_more_dialog_land,
            container,
            false
        )
        // Must run before the view models, because the evaluation factory reads mTeachUnitId and
        // initView reads speedNum, isPoint and the hide flags.
        initArguments()
        // Scoped to this dialog, so each new dialog instance gets its own quiz state and fetches
        // it again.
        vModel = ViewModelProvider(this).get(VideoMoreVM::class.java)
        // Scoped to the activity. The factory runs only when the activity holds no
        // VideoEvaluationViewModel yet, so later dialogs reuse the instance built with the first
        // teach unit id. The cast requires the host context to be a FragmentActivity.
        evaluationVmodel = ViewModelProvider(
            context as FragmentActivity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return VideoEvaluationViewModel(this@VideoMoreDialog.context!!, mTeachUnitId) as T
                }
            }).get(VideoEvaluationViewModel::class.java)
        initView(mView)
        // Runs after initView, so the LiveData observers are already attached when fetched values
        // arrive.
        loadData()
        return mView
    }

    private fun initArguments() {
        // The default -1 covers a missing key, and the elvis covers null arguments.
        mTeachUnitId = arguments?.getLong("teachUnitId", -1) ?: -1
        isPoint = arguments?.getBoolean("isPoint", false) ?: false
        isMissedPoint = arguments?.getBoolean("isMissedPoint", false) ?: false
        isSplitFragment = arguments?.getBoolean(ARG_SPLIT_FRAGMENT, false) ?: false
        outQuizzesGroupId = arguments?.getString(ARG_OUT_GROUP_ID)
        isVideoSucceedOpen = arguments?.getBoolean(ARG_VIDEO_SUCCEED_OPEN) ?: false
        // A missing key yields 0, which formatSpeed shows as 1.0X.
        speedNum = arguments?.getInt("speedNum") ?: 0
    }

    /**
     * Either fetches the group id for the teach unit (the answer reaches updateTestState through
     * the observer) or, with a caller-supplied id, loads the quiz list directly. The local copy
     * lets the nullable property smart-cast.
     */
    private fun loadData() {
        val outQuizzesGroupId = outQuizzesGroupId
        if (outQuizzesGroupId.isNullOrEmpty())
            vModel.fetchGroupId(mTeachUnitId.toString())
        else loadQuizzes(outQuizzesGroupId)
    }

    private fun loadQuizzes(groupId: String) {
        // Empty or null ids send no request, so the badge keeps its previous state.
        if (StringUtils.isNotEmpty(groupId))
            vModel.fetchQuizzesList(mTeachUnitId.toString(), groupId)
    }

    /**
     * Looks up every view once, attaches the click handlers, sets the initial icons and registers
     * the observers. Orientation-specific views are handled with `?.`, because only one layout was
     * inflated.
     */
    private fun initView(view: View) {
        testLayout = view.findViewById(R.id.ll_course_test)
        val ivCourseTest = view.findViewById<ImageView>(R.id.iv_course_test)
        val tvCourseTest = view.findViewById<TextView>(R.id.tv_course_test)
        val tvUnCompleteTest = view.findViewById<TextView>(R.id.tv_un_complete_test)

        if (isPortrait) {
            // 设置倍速
            val tvSpeed = view.findViewById<TextView>(R.id.tv_speed)
            tvSpeed.text = formatSpeed(speedNum)
        }

        // 课程随堂考事件监听
        testLayout?.setOnClickListener { onQuizzesClick(this, it) }

        // 评价老师事件监听
        view.findViewById<LinearLayout>(R.id.ll_evaluate_teacher).setOnClickListener { onEvaluateClick(this, it) }

        // 问题反馈事件监听
        view.findViewById<LinearLayout>(R.id.ll_feed_back).setOnClickListener { onFeedbackClick(this, it) }

        if (isPortrait) {
            val llSpeed = view.findViewById<LinearLayout>(R.id.ll_speed)
            llSpeed?.setOnClickListener { onSpeedClick(this, it) }
            // The speed entry stays visible only when isPoint is true.
            if (!isPoint && llSpeed != null) llSpeed.visibility = View.GONE
        }

        if (!isPortrait) {
            // 横屏状态下显示小窗口配置，竖屏下不显示
            val ivSmallWindow = view.findViewById<ImageView>(R.id.iv_small_window)
            if (activity is BFVideoInterface) {
                val videoState = (activity as BFVideoInterface).videoState
                // Starts from the activity's real video state, so the icon is correct each time
                // the menu opens.
                isSmallWindowOpen = videoState == View.VISIBLE
            }
            ivSmallWindow?.setImageResource(if (isSmallWindowOpen) R.drawable.exam_setting_open else R.drawable.exam_setting_close)
            ivSmallWindow?.setOnClickListener { onSmallWindowClick(this, ivSmallWindow, it) }
        }

        // Only changes visibility; the quiz click listener attached above stays in place.
        hideTestLayoutIfNeeded()

        // ############################## updateUI ##############################
        // 评价老师
        val ivEvaluateTeacher = view.findViewById<ImageView>(R.id.iv_evaluate_teacher)
        val tvEvaluateTeacher = view.findViewById<TextView>(R.id.tv_evaluate_teacher)
        val resInIv = if (isPortrait) R.drawable.video_evaluate_teacher_in else R.drawable.video_evalute_teacher_in_land
        val resUnIv = if (isPortrait) R.drawable.video_evaluate_teacher_un else R.drawable.video_evalute_teacher_un_land
        // A non-null evaluation result means the teacher is already rated, so the "in" icon is
        // shown.
        if (evaluationVmodel.evaluationResult().get() != null) {
            ivEvaluateTeacher.setImageResource(resInIv)
            tvEvaluateTeacher.text = "已评"
        } else {
            ivEvaluateTeacher.setImageResource(resUnIv)
            tvEvaluateTeacher.text = "评价老师"
        }
        // Repeats the same check on every change of evaluationResult, looking the views up again
        // from the captured root view.
        val callback = object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val iv = view.findViewById<ImageView>(R.id.iv_evaluate_teacher)
                val tv = view.findViewById<TextView>(R.id.tv_evaluate_teacher)
                val resInIv = if (isPortrait) R.drawable.video_evaluate_teacher_in else R.drawable.video_evalute_teacher_in_land
                val resUnIv = if (isPortrait) R.drawable.video_evaluate_teacher_un else R.drawable.video_evalute_teacher_un_land
                if (evaluationVmodel.evaluationResult().get() != null) {
                    iv.setImageResource(resInIv)
                    tv.text = "已评"
                } else {
                    iv.setImageResource(resUnIv)
                    tv.text = "评价老师"
                }
            }
        }
        evaluationCallback = callback
        // Registered on the activity-scoped model, so it must be removed in onDestroyView or the
        // model would keep this view reachable.
        evaluationVmodel.evaluationResult().addOnPropertyChangedCallback(callback)

        // 设置随堂考状态 vModel.quizzesGroupId().value
        vModel.quizzesGroupId().observe(this, Observer {
            updateTestState(this, ivCourseTest, tvCourseTest, tvUnCompleteTest, it)
        })

        // 未完成随堂考数量
        vModel.unfinishedQuizzes().observe(this, Observer {
            updateUnfinishedCount(tvUnCompleteTest, it)
        })
    }

    override fun onDestroyView() {
        // Unregisters before super.onDestroyView, so no later evaluation change touches the
        // destroyed views.
        evaluationCallback?.let { evaluationVmodel.evaluationResult().removeOnPropertyChangedCallback(it) }
        evaluationCallback = null
        super.onDestroyView()
    }

    private fun hideTestLayoutIfNeeded() {
        // The quiz entry is hidden in either mode, and this check never shows it again.
        if (isMissedPoint || isSplitFragment) {
            testLayout?.visibility = View.GONE
        }
    }

    /**
     * Maps the speed index to its label, for example 2 to "1.5X"; any value outside 0..3 shows the
     * generic speed label.
     */
    private fun formatSpeed(num: Int): String {
        return when (num) {
            0 -> "1.0X"
            1 -> "1.25X"
            2 -> "1.5X"
            3 -> "2.0X"
            else -> "倍速"
        }
    }
}
