package com.zenvetia.bf.trial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.bf.databinding.BfTrialAddwxDialogBinding
import res.R

/**
 * A non-cancelable dialog shows a banner carousel with an indicator. Its close button dismisses
 * and then runs the close callback. Confirm runs its callback and leaves the dialog open.
 * Callbacks live only in fields, so an instance recreated by the framework has none.
 */
class TrialAddWxDialog : DialogFragment() {
    private lateinit var bind: BfTrialAddwxDialogBinding

    private var onCloseListener: (() -> Unit)? = null
    private var onConfirmListener: (() -> Unit)? = null
    private val bundleDataLazy: Lazy<String?> = lazy { arguments?.getString("bundleData") }

    private fun initView() {
        bind.bfTrialClose.setOnClickListener(::onCloseClick)
        bind.bfTrialConfirm.setOnClickListener(::onConfirmClick)
        // The indicator and adapter are set before start so the banner begins with both in place.
        bind.bfTrialBanner.setIndicator(bind.bfTrialIndicator)
        bind.bfTrialBanner.setAdapter(TrialBannerAdapter())
        bind.bfTrialBanner.start()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
        onCloseListener?.invoke()
    }

    private fun onConfirmClick(view: View) {
        onConfirmListener?.invoke()
    }

    /**
     * Replaces any earlier callbacks; before this call, both buttons do nothing beyond close's
     * dismiss.
     */
    fun setCallbacks(onConfirm: (() -> Unit), onClose: (() -> Unit)) {
        onConfirmListener = onConfirm
        onCloseListener = onClose
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.DialogActivity
        )
        // The back key and outside taps do not dismiss, leaving the close button as the only exit.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = BfTrialAddwxDialogBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
