/*
 * Shows a bottom-anchored dialog that shares a learning check-in for one course to WeChat, either
 * to a chat session or to the timeline. The course and an optional bitmap arrive through the
 * constructor; onCreate applies the style, onCreateView inflates the binding, and
 * onActivityCreated sizes the window and then wires the buttons, so the binding exists before any
 * listener is set. Each share button builds the same link from the course fields, reports a
 * statistics event tagged as a replay or live page, runs the optional callback and dismisses the
 * dialog.
 */
package com.zenvetia.bf.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import java.net.URLEncoder
import com.zenvetia.bf.activity.BFFreeCourseVideoActivity
import com.zenvetia.bf.databinding.BfDialogLearnClockInBinding
import com.zenvetia.bf.vm.BFHomeViewModel
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.net.ApiUrls
import app.common.NetworkUtils
import app.common.StatisticsReporter
import com.zenvetia.calligraphy.utils.ToastUtils
import app.common.WeChatHelper
import com.zenvetia.calligraphy.utils.WeChatShareHelper
import res.StyleRes

class BFLeranClockInDialog(val type:Int,private val courseEntity: CourseEntity, private val bitmap: Bitmap?) : DialogFragment() {

    /**
     * The no-argument constructor fills in type 0, an empty CourseEntity and no bitmap; a dialog
     * built this way during recreation is closed at once by onCreate.
     */
    constructor() : this(0, CourseEntity(), null)

    lateinit var mViewBinding:BfDialogLearnClockInBinding

    /**
     * Optional: both share handlers check isInitialized before invoking it, so a dialog without a
     * callback still shares and dismisses normally.
     */
    lateinit var shareCallBack: ()->Unit

    private val viewModel by lazy {
        BFHomeViewModel(requireActivity().application)
    }


    private fun configureWindow() {
        // With no dialog or window yet, the layout is left unchanged.
        val window = dialog?.window ?: return
        window.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Window setup comes before wiring the views; initView relies on mViewBinding, which
        // onCreateView has already assigned by this point.
        configureWindow()
        initData()
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.videoDialogPortraitTheme)
        // Constructor arguments do not survive recreation, so a restored instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mViewBinding = BfDialogLearnClockInBinding.inflate(LayoutInflater.from(context), container, false)
        return mViewBinding.root
    }

    private fun initData() {

    }

    private fun initView() {
        mViewBinding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val context =  requireActivity()
        val videoActivity = context as? BFFreeCourseVideoActivity
        mViewBinding.shareFriend.setOnClickListener {
            // When WeChat is missing, a toast is shown and the dialog stays open, with no report,
            // no callback and no dismissal.
            if (!WeChatHelper.isWeChatInstalled(requireContext())) {
                ToastUtils.showToast(requireContext(), "微信未安装，请安装后重试。")
                return@setOnClickListener
            }
            // Only courseName is URL-encoded (UTF-8), so spaces and non-ASCII text survive in the
            // query; for example "A B" becomes "A+B", and a null name becomes an empty value.
            // Every other field is appended as its toString, so a null field appears as "null".
            WeChatShareHelper.shareToSession(
                requireContext(),
                NetworkUtils.getNickName(this.context) + "学习打卡",
                courseEntity.courseName,
                ApiUrls.getBaseUrl() + AppConfig.AppConfigInstance.webUrl + "&courseName=" +
                        URLEncoder.encode(courseEntity.courseName ?: "", "UTF-8") +
                        "&roomId=" + courseEntity.playWebcastId +
                        "&classId=" + courseEntity.classId +
                        "&wxId=" + courseEntity.teacherWeChatNumber +
                        "&videoId=" + courseEntity.videoId +
                        "&courseLiveStatus=" + courseEntity.courseLiveStatus +
                        "&taskDetailId=" + courseEntity.taskDetailId +
                        "&normalCourseRoundId=" + courseEntity.normalCourseRoundId, bitmap,
            )

            // The replay tag needs the host to be a BFFreeCourseVideoActivity whose isReplay value
            // is true; any other host leaves videoActivity null, falls to the live tag and reports
            // the class id as "null".
            if(videoActivity?.viewModel?.isReplay()?.value == true) {
                StatisticsReporter.reportMulti("click_clockin_share_friend","replay_page",arrayOf(videoActivity?.courseEntity?.classId.toString()))
            } else {
                StatisticsReporter.reportMulti("click_clockin_share_friend", "liveplay_page",arrayOf(videoActivity?.courseEntity?.classId.toString()))
            }

            if (::shareCallBack.isInitialized) {
                shareCallBack.invoke()
            }

            // Dismissal happens after the share call returns, so the dialog closes whether or not
            // the user completes the share in WeChat.
            dismissAllowingStateLoss()
        }

        mViewBinding.shareFriendCircle.setOnClickListener {

            // Unlike the chat button, this one reports before sharing and has no WeChat-installed
            // check, and its live branch calls report with a single nullable id instead of
            // reportMulti.
            if(videoActivity?.viewModel?.isReplay()?.value == true) {
                StatisticsReporter.reportMulti("click_clockin_share_friendcircle","replay_page",arrayOf(videoActivity?.courseEntity?.classId.toString()))
            } else {
                StatisticsReporter.report("click_clockin_share_friendcircle", "liveplay_page",videoActivity?.courseEntity?.classId?.toString())
            }

            // The timeline share passes no image and puts the nickname in brackets before the
            // course name in the title.
            WeChatShareHelper.shareToTimeline(
                requireContext(),
                "【" + NetworkUtils.getNickName(requireContext()) + "学习打卡】 " + courseEntity.courseName,
                courseEntity.courseName,
                ApiUrls.getBaseUrl() + AppConfig.AppConfigInstance.webUrl + "&courseName=" +
                        URLEncoder.encode(courseEntity.courseName ?: "", "UTF-8") +
                        "&roomId=" + courseEntity.playWebcastId +
                        "&classId=" + courseEntity.classId +
                        "&wxId=" + courseEntity.teacherWeChatNumber +
                        "&videoId=" + courseEntity.videoId +
                        "&courseLiveStatus=" + courseEntity.courseLiveStatus +
                        "&taskDetailId=" + courseEntity.taskDetailId +
                        "&normalCourseRoundId=" + courseEntity.normalCourseRoundId,
                null,
            )

            if (::shareCallBack.isInitialized) {
                shareCallBack.invoke()
            }

            dismissAllowingStateLoss()

        }
    }

    fun setCallback(method:()->Unit) {
        shareCallBack = method
    }

}
