/*
 * A bottom sheet offering HD and FHD saves plus a close button. Each quality button logs a
 * tracking event and then runs its optional callback. Callbacks live only in fields set by
 * setCallbacks, so an instance without them just logs. The sheet dismisses itself only through
 * close.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.DialogImageSaveBinding

class ImageSaveDialog : BottomSheetDialogFragment() {

    lateinit var binding: DialogImageSaveBinding
    private var onHdClick: (() -> Unit)? = null
    private var onFhdClick: (() -> Unit)? = null

    private fun onCloseClick(v: View) {
        // Allowing state loss lets the dismiss go through even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    private fun handleHdClick(v: View) {
        EventTracker.track("click_hd_pic", "savepic_page")
        // A null callback does nothing after the event is logged.
        this.onHdClick?.invoke()
    }

    private fun handleFhdClick(v: View) {
        EventTracker.track("click_fhd_pic", "savepic_page")
        this.onFhdClick?.invoke()
    }

    /**
     * Either callback can be null, and each call replaces both.
     */
    fun setCallbacks(hdClick: (() -> Unit)?, fhdClick: (() -> Unit)?) {
        this.onHdClick = hdClick
        this.onFhdClick = fhdClick
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogImageSaveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.hdButton.setOnClickListener { handleHdClick(it) }
        binding.fhdButton.setOnClickListener { handleFhdClick(it) }
    }

}
