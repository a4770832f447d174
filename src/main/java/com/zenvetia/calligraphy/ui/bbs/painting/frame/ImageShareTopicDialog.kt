/*
 * First step of sharing: a bottom dialog with a text box whose submit button unlocks once the text
 * is longer than five characters. Submitting stores the text in an ImageShareTopicCateDialog under
 * "bundleData" and gives that dialog the same FrameCallback. It then closes this dialog and shows
 * the category dialog through the parent fragment manager. The optional "bundleDataExt" argument,
 * set by newInstance, replaces the text box hint. Closing through dismissAllowingStateLoss also
 * dismisses the category dialog.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.calligraphy.base.BaseInputBottomDialog
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.module.bbs.databinding.DialogImageSharetopicBinding

class ImageShareTopicDialog : BaseInputBottomDialog() {

    /**
     * Created lazily once and reused, so dismissCateDialog and the dismiss override act on the
     * same instance that onSubmitClick shows.
     */
    private val cateDialog: ImageShareTopicCateDialog by lazy { ImageShareTopicCateDialog() }

    private var listener: FrameCallback? = null

    lateinit var binding: DialogImageSharetopicBinding


    private fun updateSubmitButton() {
        // Needs more than five characters: "hello" (5) keeps the button disabled and "hello!" (6)
        // enables it. Spaces count too.
        binding.submitButton.isEnabled = binding.shareworkContent.text.toString().length > 5
    }

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onSubmitClick(v: View) {
        val content = binding.shareworkContent.text.toString()
        ActivityUtil.ClickTracker.trackClick(v)
        // The listener and arguments are set before the dialog is shown, because the category
        // dialog reads "bundleData" when share is tapped.
        cateDialog.setListener(listener)
        cateDialog.arguments = Bundle().apply {
            putString("bundleData", content)
        }
        // This dialog closes before the next one is shown, and the override below runs here as
        // well.
        dismissAllowingStateLoss()
        DialogUtils.showDialog(cateDialog, parentFragmentManager)
    }

    fun dismissCateDialog() {
        if(DialogUtils.isDialogShowing(cateDialog)) cateDialog.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogImageSharetopicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { v: View -> onCloseClick(v) }
        updateSubmitButton()
        // Clears the box before the watcher is attached, so this reset does not trigger
        // updateSubmitButton.
        binding.shareworkContent.setText(null)
        binding.shareworkContent.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

            // Re-checks the length after every edit.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        binding.submitButton.setOnClickListener { v: View -> onSubmitClick(v) }

        // A non-empty "bundleDataExt" string becomes the hint; otherwise the layout's own hint
        // stays.
        arguments?.let {
            it.getString("bundleDataExt")?.let { hint ->
                if (hint.isNotEmpty() && hint.isNotEmpty()) {
                    binding.shareworkContent.hint = hint
                }
            }
        }
    }


    fun setListener(listener: FrameCallback?) {
        this.listener = listener
    }

    /**
     * Dismisses the category dialog before this one, so closing through this method also ends the
     * second step.
     */
    override fun dismissAllowingStateLoss() {
        DialogUtils.dismissDialog(cateDialog)
        super.dismissAllowingStateLoss()
    }

    companion object {

        /**
         * A null or empty data string leaves "bundleDataExt" out of the bundle, but arguments are
         * always set, even when the bundle is empty.
         */
        fun newInstance(data: String?): ImageShareTopicDialog {
            val dialog = ImageShareTopicDialog()
            val bundle = Bundle()
            data?.let {
                if(it.isNotEmpty()) {
                    bundle.putString("bundleDataExt", it)
                }
            }
            dialog.arguments = bundle
            return dialog
        }
    }
}
