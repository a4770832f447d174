/*
 * A bottom-anchored dialog shows a teacher's WeChat ID after a fixed label. Tapping it reports an
 * action and, when WeChat is installed, copies the ID and opens WeChat. The ID arrives through the
 * "teacherWechat" argument set by newInstance and is read in onCreateView. onActivityCreated then
 * sizes the window, fills the text and binds both click handlers. Both clicks send a tracking
 * event built from the host activity's parameters, and this only happens when the host is a
 * BFFreeCourseVideoActivity.
 */
package com.zenvetia.bf.sell

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cn.finalteam.galleryfinal.utils.DeviceUtils
import app.common.ActionTracker
import com.zenvetia.calligraphy.utils.ToastUtils
import app.common.WeChatHelper
import app.common.isCourseFinished
import com.zenvetia.bf.activity.BFFreeCourseVideoActivity
import com.zenvetia.bf.databinding.BfDialogVideoAddTeacherBinding
import res.R

/**
 * Open so subclasses can override initView and reuse the rest of the flow.
 */
open class BFVideoAddTeacherDialog : DialogFragment() {

    lateinit var mViewBinding: BfDialogVideoAddTeacherBinding

    /**
     * An empty value means there is no ID: initView leaves the text view unchanged and the add
     * click skips copying and opening WeChat.
     */
    private var teacherWechat: String = ""

    /**
     * Set in initView; it stays null when the host is another activity, and then the reported ID
     * falls back to "0".
     */
    private var courseActivity: BFFreeCourseVideoActivity? = null

    companion object {
        fun newInstance(teacherWechat: String): BFVideoAddTeacherDialog {
            val fragment = BFVideoAddTeacherDialog()
            fragment.arguments = bundleOf("teacherWechat" to teacherWechat)
            return fragment
        }
    }

    private fun loadArguments() {
        // A missing arguments bundle and a missing key both give "".
        teacherWechat = arguments?.getString("teacherWechat", "") ?: ""
    }

    private fun applyWindowLayout() {
        // The window is null until the dialog exists, so layout is skipped silently in that case.
        val win = dialog?.window ?: return
        win.setGravity(Gravity.BOTTOM) // Dialog 底部显示
        val params = win.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        win.attributes = params
    }

    private fun trackEvent(eventId: String) {
        val videoActivity = requireActivity() as? BFFreeCourseVideoActivity
        // Tracking is dropped when the host is not the video activity or its trackParams is null.
        val hps = videoActivity?.trackParams ?: return
        hps["type"] = "2"
        ActionTracker.reportActionMap(eventId, videoActivity.addWechatEventId, hps)
    }

    private fun bindClickListeners() {
        mViewBinding.ivClose.setOnClickListener(::onCloseClick)
        mViewBinding.tvAddWechat.setOnClickListener(::onAddWechatClick)
    }

    private fun onCloseClick(view: View) {
        // Dismissing with state loss allowed lets the close work even after the activity has saved
        // its state.
        dismissAllowingStateLoss()
        trackEvent("addwechat_popup_close")
    }

    private fun onAddWechatClick(view: View) {
        // A finished course reports playWebcastId, otherwise courseOnShowId; a null at any step
        // gives "0". This report runs even when the ID is empty.
        BFActionInfoViewModel.reportAction(requireContext(), 5, if(courseActivity?.courseEntity?.isCourseFinished() == true) courseActivity?.courseEntity?.playWebcastId?: "0" else courseActivity?.courseEntity?.courseOnShowId?: "0")
        if (teacherWechat.isNotEmpty()) {
            // 判断微信是否安装
            val isWeChatInstall = WeChatHelper.isWeChatInstalled(requireContext())
            if (!isWeChatInstall) {
                // 未安装微信
                ToastUtils.showToast(
                    context,
                    getString(R.string.wx_app_not_installed_tips)
                )
            } else {
                // 微信号复制到剪贴板
                DeviceUtils.copyToClipBoard(context, teacherWechat)
                ToastUtils.showToast(
                    context,
                    getString(R.string.video_add_teacher_copy_wechat)
                )
                // 跳转微信
                WeChatHelper.openWeChat(context)
            }
        }
        // Runs in every branch, including an empty ID or missing WeChat.
        trackEvent("click_addwechat")
    }

    open fun initView() {
        courseActivity = activity as? BFFreeCourseVideoActivity
        if (teacherWechat.isEmpty()) {
            // 异常情况下不显示
            return
        }
        val head = getString(R.string.video_add_teacher_wechat)
        val text = SpannableStringBuilder().apply {
            append(head)
            append(teacherWechat)
            // The span starts at the label's length and ends at the total length, so only the ID
            // is colored; e.g. a 5-char label and 8-char ID give span 5..13.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF7767")),
                head.length,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        mViewBinding.tvTeacherWechat.text = text
    }

    /**
     * Order matters: the window layout, then text that needs mViewBinding and teacherWechat from
     * onCreateView, then listeners.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applyWindowLayout()
        initView()
        bindClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 横竖屏都使用竖屏样式
        setStyle(STYLE_NORMAL, R.style.videoDialogPortraitTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = BfDialogVideoAddTeacherBinding.inflate(
            LayoutInflater.from(context), container, false
        )
        // Must run before onActivityCreated, where initView checks teacherWechat.
        loadArguments()
        return mViewBinding.root
    }


}
