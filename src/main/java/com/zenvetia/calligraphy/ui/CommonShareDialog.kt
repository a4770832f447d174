/*
 * A bottom-anchored share dialog fragment whose Wx and timeline options share a fixed text and a
 * URL built from the app id. onCreate applies the theme, and onViewCreated adjusts the window,
 * binds the views and wires the clicks, in that order. Callers can chain setCallbacks before
 * showing the dialog. Each share click runs its callback, calls ShareUtils and then dismisses the
 * dialog.
 */
package com.zenvetia.calligraphy.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.utils.ShareUtils
import com.zenvetia.module.core.databinding.CommonShareDialogBinding
import resources.AppResources
import coreres.CoreLayouts

/**
 * 通用分享对话框
 *
 */
class CommonShareDialog : DialogFragment(CoreLayouts.common_share_dialog) {
    private val shareTitle = ""
    private val shareText by lazy { "我发现个有趣的画友交流群，一起来畅聊吧" }
    /**
     * Because this is lazy, the app id is read on the first share click rather than when the
     * fragment is constructed.
     */
    private val shareUrl by lazy { "https://share.example/#/app?appId=" + AppConfig.instance.getAppId() }

    /**
     * Set in onViewCreated. requireBinding throws if it is called before that point.
     */
    private var binding: CommonShareDialogBinding? = null
    private var onWxShare: (() -> Unit)? = null
    private var onTimelineShare: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResources.shareDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call on dialog?.window skips the resize when no dialog window exists.
        applyWindowLayout()
        binding = CommonShareDialogBinding.bind(view)
        initView()
        bindClicks()
    }

    private fun requireBinding(): CommonShareDialogBinding = binding!!

    /** 初始化 UI */
    private fun initView() {
    }

    /** 调整窗口的大小位置等 */
    private fun applyWindowLayout() {
        dialog?.window?.apply {
            val attr = attributes
            setGravity(Gravity.BOTTOM)
            // Together with bottom gravity, this makes the dialog span the full width and grow
            // only as tall as its content.
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning attributes back is what makes the window apply the new width and height.
            attributes = attr
        }
    }

    /** 绑定 UI 点击事件 */
    private fun bindClicks() {
        requireBinding().apply {
            close.setOnClickListener(::onCloseClick)
            shareWx.setOnClickListener(::onWxClick)
            shareTimeline.setOnClickListener(::onTimelineClick)
        }
    }

    private fun onCloseClick(ignored: View) = dismiss()

    /** 点击“微信”选项 */
    private fun onWxClick(ignored: View) {
        // The callback runs before the share and the dismiss. It is null, and so skipped, when
        // setCallbacks was never called.
        onWxShare?.invoke()
        ShareUtils.shareToWx(requireContext(), shareTitle, shareText, shareUrl, null)
        dismiss()
    }

    /** 点击“朋友圈”选项 */
    private fun onTimelineClick(ignored: View) {
        onTimelineShare?.invoke()
        ShareUtils.shareToTimeline(requireContext(), shareText, shareTitle, shareUrl, null)
        dismiss()
    }

    /** 设置回调（即点击微信分享与朋友圈分享时调用的回调) */
    fun setCallbacks(
        wx: () -> Unit,
        timeline: () -> Unit
    ): CommonShareDialog {
        // Returns this so callers can chain the call on a new instance before showing it.
        this.onWxShare = wx
        this.onTimelineShare = timeline
        return this
    }
}
