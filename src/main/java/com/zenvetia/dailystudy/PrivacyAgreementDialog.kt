/*
 * Shows a non-cancelable privacy agreement dialog whose body links the service agreement and
 * privacy policy titles to their pages. On view creation it asks ProtocolViewModel for the
 * protocol URLs. It then builds the body from a string resource filled with the app name twice and
 * puts a clickable span over each title found. A tapped span opens its URL through ApiRequest once
 * loaded; otherwise it requests the URLs again and does nothing for that tap. The agree and
 * disagree buttons report to a callback, then dismiss.
 */
package com.zenvetia.dailystudy

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.zenvetia.calligraphy.base.ProtocolViewModel
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.module.dailylogic.databinding.DialogPrivacyAgreementBinding
import res.StringRes
import resources.AppResources
import request.ApiRequest

class PrivacyAgreementDialog : DialogFragment() {

    /**
     * Set through setDialogCallback; takes priority over a host context that implements
     * DialogCallback.
     */
    private var listener: DialogCallback? = null

    private val protocolViewModel by viewModels<ProtocolViewModel>()
    lateinit var mViewBinding: DialogPrivacyAgreementBinding

    /**
     * Searched for in the body text, so they must match the resource's wording exactly or no link
     * is added.
     */
    val serviceProtocolText = "《服务协议》"
    val privacyProtocolText = "《隐私政策》"

    fun setDialogCallback(callback: DialogCallback?) {
        listener = callback
    }

    /**
     * Bound to the agree button, not the service link; it passes this dialog to the callback's
     * onDialogAttached.
     */
    private fun onServiceClick(view: View) {
        // With no listener and a context that is not a DialogCallback, the dialog just dismisses.
        val dialogCallback = listener ?: if (context is DialogCallback) context as DialogCallback else null
        dialogCallback?.onDialogAttached(this)
        dismissAllowingStateLoss()
    }

    /**
     * Bound to the disagree button; it calls onDialogCancel before dismissing.
     */
    private fun onPrivacyClick(view: View) {
        val dialogCallback = listener ?: if (context is DialogCallback) context as DialogCallback else null
        dialogCallback?.onDialogCancel()
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResources.commonDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = DialogPrivacyAgreementBinding.inflate(LayoutInflater.from(requireContext()))
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading the URLs early so they are likely ready before the user taps a link.
        protocolViewModel.requestProtocolUrl()

        val builder = SpannableStringBuilder()
        val appName = ActivityUtil.getAppName(requireContext())
        val fullText = getString(StringRes.dialog_privacy_content, appName, appName)
        builder.append(fullText)

        // indexOf finds only the first occurrence; -1 means the title is absent and no span is
        // added.
        val serviceIndex = fullText.indexOf(serviceProtocolText)
        if (serviceIndex > -1) {
            val serviceSpan = ProtocolLinkSpan {
                // The URL is read at tap time, not when the span is built, so a URL that arrives
                // later still works.
                val serviceProtocolLink = if (!protocolViewModel.serviceProtocolUrl.value.isNullOrEmpty()) {
                    protocolViewModel.serviceProtocolUrl.value!!
                } else {
                    // Url not loaded yet, request it again
                    protocolViewModel.requestProtocolUrl()
                    return@ProtocolLinkSpan
                }
                // Strips the brackets for the page title, e.g. "《服务协议》" becomes "服务协议".
                val protocolName =
                    serviceProtocolText.removePrefix("《").removeSuffix("》")
                ApiRequest()
                    .title(protocolName)
                    .url(serviceProtocolLink)
                    .start()
            }
            builder.setSpan(
                serviceSpan,
                serviceIndex,
                serviceIndex + serviceProtocolText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        val privacyIndex = fullText.indexOf(privacyProtocolText)
        if (privacyIndex > -1) {
            val privacySpan = ProtocolLinkSpan {
                val privacyProtocolLink = if (!protocolViewModel.privacyProtocolUrl.value.isNullOrEmpty()) {
                    protocolViewModel.privacyProtocolUrl.value!!
                } else {
                    // Url not loaded yet, request it again
                    protocolViewModel.requestProtocolUrl()
                    return@ProtocolLinkSpan
                }
                val protocolName =
                    privacyProtocolText.removePrefix("《").removeSuffix("》")
                ApiRequest()
                    .title(protocolName)
                    .url(privacyProtocolLink)
                    .start()
            }
            builder.setSpan(
                privacySpan,
                privacyIndex,
                privacyIndex + privacyProtocolText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        mViewBinding.tvContent.text = builder
        // LinkMovementMethod is needed for ClickableSpan to receive taps; the transparent
        // highlight hides the press background.
        mViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvContent.highlightColor = Color.TRANSPARENT

        mViewBinding.tvAgree.setOnClickListener { onServiceClick(it) }
        mViewBinding.tvDisagree.setOnClickListener { onPrivacyClick(it) }

        // Back press and outside touches no longer close it; only the two buttons dismiss it.
        isCancelable = false
    }

    class ProtocolLinkSpan(private val click: () -> Unit) : ClickableSpan() {
        private val linkColor = "#2B82FE"
        override fun onClick(widget: View) {
            click.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Colors links with a fixed blue and removes the default underline.
            ds.color = Color.parseColor(linkColor)
            ds.isUnderlineText = false
        }
    }
}
