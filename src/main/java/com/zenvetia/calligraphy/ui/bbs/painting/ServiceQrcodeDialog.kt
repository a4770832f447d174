/*
 * Shows a wrap-content dialog with a QR code image and a close button that dismisses it; Glide
 * loads the image from a URL passed in the arguments under "bundleDataExt".
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.base.CustomSizeGravityDialog
import com.zenvetia.module.bbs.databinding.DialogServiceQrcodeBinding

class ServiceQrcodeDialog : CustomSizeGravityDialog(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {

    private lateinit var binding: DialogServiceQrcodeBinding

    companion object {

    }

    private fun bindClickListeners() {
        binding.close.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        // Dismisses even after the host's state was saved, and accepts that the dismissal may not
        // be restored.
        dismissAllowingStateLoss()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogServiceQrcodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // requireArguments throws IllegalStateException when no arguments were set; a missing key
        // only leaves the image empty.
        val url = requireArguments().getString("bundleDataExt")
        if (url != null) {
            Glide.with(binding.qrcode).load(url).centerCrop().into(binding.qrcode)
        }
    }


}
