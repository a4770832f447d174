/*
 * Shows a coupon dialog whose text comes from a string stored in its arguments, and tracks both
 * the dialog's display and the get-member tap. That tap goes to the callback given to create,
 * which receives the dialog itself so the caller decides when to dismiss it.
 */
package com.zenvetia.dailystudy.usercenter.ui.vip

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.dailylogic.databinding.DialogVipCouponBinding
import resource.R

class VipCouponDialog : DialogFragment() {

    private lateinit var binding: DialogVipCouponBinding

    private var getMemberListener: ((VipCouponDialog) -> Unit)? = null

    private var closeListener: (() -> Unit)? = null

    /**
     * Replaces any earlier arguments, so the text is kept by the framework across recreation; it
     * must be called before the dialog is added, and initView reads the value back.
     */
    fun setBundleData(bundleData: String) {
        val bundle = Bundle()
        bundle.putString("bundleData", bundleData)
        arguments = bundle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the framework builds the dialog, so the no-title style and theme
        // take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogVipCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.trackEvent(eventId = "show", pageId = "memberpage_popup")
        initView()
    }

    private fun initView() {
        binding.closeImage.setOnClickListener {
            dismissAllowingStateLoss()
            closeListener?.invoke()
        }
        binding.getMemberButton.setOnClickListener {
            EventTracker.trackEvent(eventId = "getmember_btn_click", pageId = "memberpage_popup")
            // The dialog stays open here; dismissing is left to the listener, which receives this
            // instance.
            getMemberListener?.invoke(this)
        }
        // A missing argument leaves the text null, which counts as length 0 for sizing.
        val bundleData = arguments?.getString("bundleData")
        binding.contentText.text = bundleData
        // Strings longer than four characters use 30dp and others use 36dp; for example, a
        // five-character string gets 30, while a two-character string or null gets 36.
        binding.contentText.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP, if ((bundleData?.length ?: 0) > 4) 30f else 36f
        )
    }

    companion object {

        fun create(getMemberListener: ((VipCouponDialog) -> Unit)?): VipCouponDialog {
            val dialog = VipCouponDialog()
            dialog.getMemberListener = getMemberListener
            return dialog
        }

    }

}
