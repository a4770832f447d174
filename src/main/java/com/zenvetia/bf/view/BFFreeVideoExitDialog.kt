/*
 * Shows a centered dialog in which a watch-duration number, set between two text strings, is
 * highlighted. The factory stores the duration in the arguments, and onCreateView reads it back.
 * onActivityCreated sizes the window, caches the host activity, builds the text, reports the show
 * event and then wires the buttons. Close reports an event, dismisses the dialog and calls the
 * host's exitVideo. Continue reports an event and only dismisses.
 */
package com.zenvetia.bf.view

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zenvetia.bf.activity.BFFreeCourseVideoActivity
import com.zenvetia.bf.databinding.BfDialogFreeVideoExitBinding
import app.common.ActionTracker
import res.StringRes
import res.StyleRes

/**
 * 免费课视频退出弹框
 */
class BFFreeVideoExitDialog : DialogFragment() {
    lateinit var binding: BfDialogFreeVideoExitBinding
    /**
     * Shown verbatim as a whole number; no unit conversion happens here.
     */
    private var watchDuration: Int = 0
    /**
     * Null under any other host activity. Then trackEvent skips reporting and close skips
     * exitVideo.
     */
    private var activity: BFFreeCourseVideoActivity? = null

    companion object Factory {
        fun newInstance(watchDuration: Int): BFFreeVideoExitDialog {
            val dialog = BFFreeVideoExitDialog()
            val args = bundleOf("watchDuration" to watchDuration)
            dialog.arguments = args
            return dialog
        }
    }

    /** 加载 arguments 参数 */
    private fun loadWatchDuration() {
        // getInt returns 0 for a missing key, and the elvis covers missing arguments.
        watchDuration = arguments?.getInt("watchDuration") ?: 0
    }

    /** 设置 Dialog 窗口属性 */
    private fun setupWindow() {
        // isCancelable keeps its default here, so a back press can dismiss the dialog without
        // either click handler running.
        dialog?.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
    }

    /** 上报事件 */
    private fun trackEvent(eventId: String) {
        // Reports under page key public_livepage_restrain with the activity's params unchanged.
        // With no host activity there is no report.
        val trackParams = activity?.getTrackParams() ?: return
        ActionTracker.reportActionMap(
            eventId,
            "public_livepage_restrain",
            trackParams
        )
    }

    /** 绑定点击事件 */
    private fun bindClickListeners() {
        binding.btnClose.setOnClickListener { view -> onCloseClick(view) }
        binding.btnContinue.setOnClickListener { view -> onContinueClick(view) }
    }

    /** 处理关闭按钮点击事件 */
    private fun onCloseClick(view: View) {
        trackEvent("restrain_popup_close")
        dismissAllowingStateLoss()
        activity?.exitVideo()
    }

    /** 处理继续学习按钮点击事件 */
    private fun onContinueClick(view: View) {
        trackEvent("click_continue_learn")
        dismissAllowingStateLoss()
    }

    /** 初始化数据 */
    private fun initData() {
        activity = getActivity() as? BFFreeCourseVideoActivity
        val prefix = getString(StringRes.bf_free_video_exit_dialog_tips_prefix)
        val suffix = getString(StringRes.bf_free_video_exit_dialog_tips_suffix)
        // The span covers only the number. With a 5-character prefix and a duration of 12, it
        // colors indices 5 to 7 (end exclusive), which is "12".
        val spannable = SpannableStringBuilder().apply {
            append(prefix)
            append(watchDuration.toString())
            append(suffix)
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF7767")),
                prefix.length,
                prefix.length + watchDuration.toString().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvTips.text = spannable
        // Reported after activity is cached above; with activity still null the event would be
        // dropped.
        trackEvent("restrain_popup_show")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created.
        setStyle(STYLE_NORMAL, StyleRes.commonDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BfDialogFreeVideoExitBinding.inflate(
            LayoutInflater.from(context),
            container, false
        )
        // The duration must be loaded before onActivityCreated builds the text from it.
        loadWatchDuration()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWindow()
        // Must precede bindClickListeners so that handlers see the cached activity.
        initData()
        bindClickListeners()
    }
}
