/*
 * A centered, wrap-content dialog showing an auto-playing image banner with an indicator and a
 * confirm button. The host supplies behaviour through setCallbacks. Confirm calls onSubscribe but
 * does not close the dialog, so the host must dismiss it. A cancel by back press or outside touch
 * calls onDismiss.
 */
package com.zenvetia.dailystudy.learn.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.appblogic.databinding.LearnSubscribeDialogBinding
import com.zenvetia.calligraphy.base.CustomSizeGravityDialog

class LearnSubscribeDialog : CustomSizeGravityDialog(
    height = ViewGroup.LayoutParams.WRAP_CONTENT, gravity = Gravity.CENTER
)  {

    private lateinit var binding: LearnSubscribeDialogBinding

    /**
     * Null until setCallbacks is called; pressing confirm then does nothing.
     */
    private var subscribeCallback: (() -> Unit)? = null

    /**
     * Called only from onCancel, so a dismiss made by code, such as the host's
     * dismissAllowingStateLoss, does not trigger it.
     */
    private var dismissCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LearnSubscribeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Touching outside cancels the dialog, which reaches onCancel and therefore
        // dismissCallback.
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        binding.subscribeConfirmBtn.setOnClickListener(::onConfirmClick)
        // The indicator and adapter are attached before start so the banner has pages to cycle
        // through.
        binding.subscribeBanner.setIndicator(binding.subscribeIndicator)
        binding.subscribeBanner.setAdapter(LearnSubscribeAdapter())
        binding.subscribeBanner.start()
    }

    private fun onConfirmClick(view: View?) {
        subscribeCallback?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissCallback?.invoke()
    }

    /**
     * Callbacks live only in fields and are not saved with instance state, so they must be set on
     * each instance before it is shown.
     */
    fun setCallbacks(onSubscribe: (() -> Unit)?, onDismiss: (() -> Unit)? = null) {
        subscribeCallback = onSubscribe
        dismissCallback = onDismiss
    }
}
