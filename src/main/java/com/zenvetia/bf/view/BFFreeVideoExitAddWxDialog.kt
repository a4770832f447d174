/*
 * Shows a centered dialog with the teacher's WeChat id and two buttons, close and add. The factory
 * stores the id in the arguments, and onCreateView reads it back. onActivityCreated then sizes the
 * window, caches the host activity, fills the text and reports the show event, and only after that
 * wires the buttons. Both buttons report an event. Close calls NetworkUtils.handleClassId and the
 * host's exitVideo. Add copies the id and opens WeChat.
 */
package com.zenvetia.bf.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cn.finalteam.galleryfinal.utils.DeviceUtils
import com.zenvetia.bf.activity.BFFreeCourseVideoActivity
import com.zenvetia.bf.databinding.BfDialogFreeVideoExitAddWxBinding
import com.zenvetia.bf.sell.BFActionInfoViewModel
import app.common.ActionTracker
import app.common.NetworkUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import app.common.WeChatHelper
import app.common.isCourseFinished
import res.StringRes
import res.StyleRes

class BFFreeVideoExitAddWxDialog : DialogFragment() {
    lateinit var binding: BfDialogFreeVideoExitAddWxBinding
    /**
     * Empty until loadTeacherWechat runs. If the id stays empty, the add button only makes its two
     * reports.
     */
    private var teacherWechat: String = ""
    /**
     * Null when another activity hosts the dialog. Then trackEvent reports nothing, reportAction
     * receives "0", and handleClassId receives a null class id.
     */
    private var activity: BFFreeCourseVideoActivity? = null

    companion object Factory {
        /**
         * Keeps the id in the arguments under "teacherWechat", so it survives fragment recreation.
         */
        fun newInstance(teacherWechat: String): BFFreeVideoExitAddWxDialog {
            val fragment = BFFreeVideoExitAddWxDialog()
            val args = bundleOf("teacherWechat" to teacherWechat)
            fragment.arguments = args
            return fragment
        }
    }

    /** 加载 arguments 参数 */
    private fun loadTeacherWechat() {
        // Falls back to an empty string both when there are no arguments and when the key is
        // absent.
        teacherWechat = arguments?.getString("teacherWechat", "") ?: ""
    }

    /** 设置 Dialog 窗口属性 */
    private fun setupWindow() {
        // Runs when the dialog window already exists. isCancelable is set inside this block, so
        // the dialog stays cancelable if the window is null.
        dialog?.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            // 点击返回按钮和外部区域不关闭 Dialog
            isCancelable = false
        }
    }

    /** 上报事件 */
    private fun trackEvent(eventId: String) {
        // Writes type "3" into the map that getTrackParams returns. With no host activity the
        // event is dropped.
        val trackParams = activity?.getTrackParams() ?: return
        trackParams["type"] = "3"
        ActionTracker.reportActionMap(
            eventId,
            "public_livepage_addwechat_restrain",
            trackParams
        )
    }

    /** 绑定点击事件 */
    private fun bindClickListeners() {
        // Bound last in onActivityCreated, so a click can reach these handlers only after initData
        // has cached activity.
        binding.btnClose.setOnClickListener { view -> onCloseClick(view) }
        binding.btnAddWechat.setOnClickListener { view -> onAddWechatClick(view) }
    }

    /** 处理关闭按钮点击事件 */
    private fun onCloseClick(view: View) {
        trackEvent("addwechat_popup_close")
        NetworkUtils.handleClassId(context, activity?.getCourseEntity()?.classId)
        // dismissAllowingStateLoss does not throw when the fragment state is already saved.
        dismissAllowingStateLoss()
        activity?.exitVideo()
    }

    /** 处理添加微信按钮点击事件 */
    private fun onAddWechatClick(view: View) {
        trackEvent("click_addwechat")
        // Reports action 5 with playWebcastId when the course is finished, otherwise with
        // courseOnShowId. Either falls back to "0", e.g. a finished course whose playWebcastId is
        // null reports "0".
        BFActionInfoViewModel.reportAction(
            requireContext(),
            5,
            if (activity?.getCourseEntity()?.isCourseFinished() == true) activity?.getCourseEntity()?.playWebcastId
                ?: "0" else activity?.getCourseEntity()?.courseOnShowId ?: "0"
        )
        // If WeChat is missing, the dialog stays open and only a toast appears. handleClassId and
        // the dismissal run only on the success path.
        if (teacherWechat.isNotEmpty()) {
            if (WeChatHelper.isWeChatInstalled(requireContext())) {
                // The id is copied before WeChat opens, so it is already on the clipboard there.
                DeviceUtils.copyToClipBoard(context, teacherWechat)
                ToastUtils.showToast(context, getString(StringRes.video_add_teacher_copy_wechat))
                WeChatHelper.openWeChat(context)
                NetworkUtils.handleClassId(context, activity?.getCourseEntity()?.classId)
                dismissAllowingStateLoss()
            } else {
                ToastUtils.showToast(context, getString(StringRes.wx_app_not_installed_tips))
            }
        }
    }

    /** 初始化数据 */
    private fun initData() {
        activity = getActivity() as? BFFreeCourseVideoActivity
        binding.tvWechat.text = "${getString(StringRes.video_add_teacher_wechat)}${teacherWechat}"
        trackEvent("addwechat_popup_show")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NORMAL, StyleRes.commonDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BfDialogFreeVideoExitAddWxBinding.inflate(
            LayoutInflater.from(context),
            container, false
        )
        // Read here so the id is ready before initData shows it in onActivityCreated.
        loadTeacherWechat()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWindow()
        // initData caches the host activity, which the show event and both click handlers read.
        initData()
        bindClickListeners()
    }
}
