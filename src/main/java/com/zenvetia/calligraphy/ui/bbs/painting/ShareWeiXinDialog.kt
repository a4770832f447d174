/*
 * Presents a sharing sheet anchored to the bottom, with two buttons that forward their clicks to a
 * ShareClickListener supplied through newInstance. ShareCallback lets a caller implement session
 * and timeline handlers instead, mapping them onto the primary and secondary actions.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.calligraphy.base.CustomSizeGravityDialog
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.module.bbs.databinding.DialogQuizResultShareBinding

/**
 * The height is 110 dp converted to pixels and truncated by toInt, for example 330 px at a density
 * of 3.0.
 */
class ShareWeiXinDialog : CustomSizeGravityDialog(
    height = (110 * DisplayUtils.DipConverter.density()).toInt(),
    gravity = Gravity.BOTTOM
) {

    interface ShareClickListener {

        fun onPrimaryAction()

        fun onSecondaryAction()
    }

    /** The same two buttons named by where they share: the moments (primary) and the chat (secondary). */
    interface ShareCallback : ShareClickListener {
        fun onSessionClick()

        fun onTimelineClick()

        /**
         * Through this mapping, primaryButton ends up in onTimelineClick and secondaryButton in
         * onSessionClick.
         */
        override fun onPrimaryAction() = onTimelineClick()

        override fun onSecondaryAction() = onSessionClick()
    }

    /**
     * Only newInstance or a direct assignment sets this; while it is null, the safe calls make
     * both buttons do nothing.
     */
    var listener: ShareClickListener? = null

    private lateinit var binding: DialogQuizResultShareBinding

    companion object {
        fun newInstance(onClickImpl: ShareClickListener): ShareWeiXinDialog {
            val instance = ShareWeiXinDialog()
            instance.listener = onClickImpl
            return instance
        }
    }

    private fun onPrimaryButtonClick(view: View) {
        listener?.onPrimaryAction()
    }

    private fun onSecondaryButtonClick(view: View) {
        listener?.onSecondaryAction()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogQuizResultShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is created in onCreateView, so onCreateView must run before these listeners
        // are attached.
        binding.primaryButton.setOnClickListener(::onPrimaryButtonClick)
        binding.secondaryButton.setOnClickListener(::onSecondaryButtonClick)
    }


}
