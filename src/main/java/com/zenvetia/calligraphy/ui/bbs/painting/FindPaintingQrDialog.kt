/*
 * Shows the QR code image whose URL comes from the shared FindPaintingAssistantViewModel, and
 * saves that image to the device each time the view model's submitSuccess emits. The dialog gets
 * its view model and dismiss callback only through newInstance. A copy rebuilt by the framework
 * has no view model, so it closes itself in onViewCreated. During a save it shows a loading
 * dialog, runs the save on the IO dispatcher, then reports the result in a toast. A long press on
 * the image is passed to ImageLongPressHandler, and closing the dialog in any way runs
 * dismissCallback.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.base.CommonLoadingDialog
import com.zenvetia.calligraphy.base.CustomSizeGravityDialog
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ImageSaver
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.safeShow
import com.zenvetia.module.bbs.databinding.DialogFindPaintingQrBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FindPaintingQrDialog : CustomSizeGravityDialog() {

    private lateinit var binding: DialogFindPaintingQrBinding

    private lateinit var viewModel: FindPaintingAssistantViewModel

    /**
     * Read once, on first use; later changes to the view model's qrCodeUrl are not seen, and a
     * null URL becomes an empty string.
     */
    private val qrCodeUrl by lazy {
        viewModel.qrCodeUrl ?: ""
    }

    private var dismissCallback: (() -> Unit)? = null

    private val loadingDialog: DialogFragment by lazy {
        CommonLoadingDialog.newInstance(extBizText = "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogFindPaintingQrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment recreated by the framework skips newInstance, so the lateinit view model is
        // unset; closing here keeps bindListeners and qrCodeUrl from reading it and throwing.
        if (!::viewModel.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        bindListeners()
        Glide.with(binding.ivQrCode).load(qrCodeUrl).centerCrop().into(binding.ivQrCode)

        EventTracker.trackEvent("add_assistant_show", "painting_assistant_page")
    }

    private fun bindListeners() {
        binding.ivClose.setOnClickListener { onCloseClicked(it) }
        binding.ivQrCode.setOnLongClickListener { onImageLongClicked(it) }

        // Tied to viewLifecycleOwner, so the observer is removed once the dialog's view is
        // destroyed.
        viewModel.submitSuccess.observe(viewLifecycleOwner, ::onSubmitSuccessChanged)
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onImageLongClicked(view: View): Boolean {
        // The cast throws if the hosting activity is any other type; returning true marks the long
        // click as handled.
        ImageLongPressHandler.handleLongPress(requireActivity() as FindPaintingAssistantActivity)
        return true
    }

    /**
     * The emitted value is ignored, so any emission, even false, starts a save.
     */
    private fun onSubmitSuccessChanged(boolean: Boolean?) {
        saveImage()
    }

    private fun saveImage() {
        lifecycleScope.launch {
            // Skips showing the loading dialog a second time when it is already on screen from an
            // earlier save.
            if (loadingDialog.dialog?.isShowing != true) {
                loadingDialog.safeShow(childFragmentManager)
            }
            val result = withContext(Dispatchers.IO) {
                ImageSaver.saveImageFromUrl(requireContext(), qrCodeUrl)
            }

            // Dismisses only while the loading dialog is still attached, since it may already have
            // been removed.
            if (loadingDialog.isAdded) {
                loadingDialog.dismissAllowingStateLoss()
            }

            if (result) {
                ToastUtils.showSuccess(requireContext(), "")
            } else {
                ToastUtils.showFailure(requireContext(), "")
            }
        }
    }

    companion object {
        fun newInstance(
            viewModel: FindPaintingAssistantViewModel,
            dismissCallback: (() -> Unit)?,
        ): FindPaintingQrDialog {
            return FindPaintingQrDialog().also {
                it.viewModel = viewModel
                it.dismissCallback = dismissCallback
            }
        }
    }
}
