/*
 * Shows a centered dialog, which an outside tap does not close, offering an invite share and a
 * details link, and records an analytics event for its display and for each button. The share
 * button opens ShareWeiXinDialog as a child dialog. Its callbacks pass the share URL and launcher
 * icon to ShareUtils, then store a message in shareResult. onResume shows and clears that message,
 * so it appears once when the dialog returns to the foreground. The close button dismisses the
 * dialog and then runs the listener supplied through create or setOnCloseListener.
 */
package com.zenvetia.dailystudy.usercenter.ui.vip

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zenvetia.calligraphy.base.CustomSizeGravityDialog
import com.zenvetia.calligraphy.ui.bbs.painting.ShareWeiXinDialog
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.FastClickUtils
import com.zenvetia.calligraphy.utils.ShareUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.module.dailylogic.databinding.DialogBuyVipInviteBinding
import resource.R
import request.ApiRequest
import config.ApiConfig

class BuyVipInviteDialog : CustomSizeGravityDialog(
    height = WindowManager.LayoutParams.WRAP_CONTENT,
    gravity = Gravity.CENTER,
    isCanceledOnTouchOutside = false,
) {

    /**
     * Assigned in onCreateView; the click handlers read it, so bindClickListeners must run after
     * inflation, which onViewCreated ensures.
     */
    private lateinit var binding: DialogBuyVipInviteBinding

    private var closeListener: (() -> Unit)? = null

    /**
     * Replaces any previous callback, and null clears it; create calls this before the dialog is
     * returned to the caller.
     */
    fun setOnCloseListener(closeListener: (() -> Unit)?) {
        this.closeListener = closeListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBuyVipInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Message queued by a share callback and consumed by onResume; null or empty means there is
     * nothing to show.
     */
    private var shareResult: String? = null

    override fun onResume() {
        super.onResume()
        // Show the pending share result once the dialog is back in the foreground.
        if (!shareResult.isNullOrEmpty()) {
            ToastUtils.show(context, shareResult)
            // Cleared so later resumes do not repeat the same toast.
            shareResult = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        EventTracker.trackEvent(
            eventId = "retain_popup_show",
            pageId = "painting_vip_page",
        )
    }

    private fun bindClickListeners() {
        binding.closeImage.setOnClickListener {
            // Allowing state loss lets the tap dismiss the dialog even after the host has saved
            // its state; the close callback runs only after the dismiss call.
            dismissAllowingStateLoss()
            closeListener?.invoke()
        }
        binding.buttonImage.setOnClickListener {
            // A tap flagged by FastClickUtils is dropped before any share dialog is opened or any
            // event is tracked.
            if (FastClickUtils.isFastClick(requireContext())) {
                return@setOnClickListener
            }
            // Shown through childFragmentManager, so the share dialog is owned by this dialog's
            // fragment rather than by the host.
            ShareWeiXinDialog.newInstance(object : ShareWeiXinDialog.ShareCallback {
                override fun onSessionClick() {
                    ShareUtils.shareToSession(
                        requireContext(),
                        "历代名画集",
                        "赏历代名家作品，免费领7天会员！",
                        ApiConfig.getShareUrl(),
                        getIconBitmap(),
                    )
                    // Set right after the share call returns; the message is shown as a toast on
                    // this dialog's next onResume.
                    shareResult = "分享成功"
                }

                override fun onTimelineClick() {
                    ShareUtils.shareToTimeline(
                        requireContext(),
                        "历代名画集",
                        "我发现了一个宝藏APP，快来和我一起赏析国画，还可以免费领取7天会员！",
                        ApiConfig.getShareUrl(),
                        getIconBitmap(),
                        0,
                    )
                    shareResult = "分享成功"
                }
            }).show(childFragmentManager, "ShareWeiXinDialog")
            EventTracker.trackEvent(
                eventId = "click_retain_popup_invitation",
                pageId = "painting_vip_page"
            )
        }
        binding.seeText.setOnClickListener {
            if (FastClickUtils.isFastClick(requireContext())) {
                return@setOnClickListener
            }
            ApiRequest().url(ApiConfig.getInviteFriendsUrl())
                .title("邀请送会员")
                .open()
            EventTracker.trackEvent(
                eventId = "click_retain_popup_details",
                pageId = "painting_vip_page"
            )
        }
    }

    /**
     * Decoding is deferred to the first share, when the fragment is attached and resources is
     * usable; the same bitmap is then reused for every later share from this instance.
     */
    private val iconBitmapLazy = lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_launcher) }

    private fun getIconBitmap(): Bitmap = iconBitmapLazy.value

    companion object {

        /**
         * Factory that attaches the close callback before handing back the new dialog.
         */
        fun create(closeListener: (() -> Unit)?): BuyVipInviteDialog {
            return BuyVipInviteDialog().apply {
                setOnCloseListener(closeListener)
            }
        }

    }

}
