/*
 * Lets the user write text for the course work passed in the arguments under "bundleData" and send
 * it through the hosting ImageSaveShareActivity. The result comes back through
 * SendPostViewModel.taskId, which onViewCreated observes. Each emission marks the matching course
 * in the shared ImageSaveShareViewModel list as submitted, then closes the dialog and shows a
 * toast. If the argument is missing, onViewCreated returns early and no listeners are attached.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zenvetia.calligraphy.base.BaseInputBottomDialog
import com.zenvetia.calligraphy.ui.bbs.painting.frame.bean.ShareCourseInfoBean
import com.zenvetia.calligraphy.ui.bbs.send.SendPostViewModel
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.safeDismiss
import com.zenvetia.module.bbs.databinding.DialogImageShareworkSendBinding

/**
 * Bottom dialog for writing the text of a course work post and sending it.
 */
class ImageShareWorkSendDialog : BaseInputBottomDialog() {

    val sendPostViewModel by activityViewModels<SendPostViewModel>()
    private val imageSaveShareViewModel by activityViewModels<ImageSaveShareViewModel>()

    lateinit var binding: DialogImageShareworkSendBinding

    // Sending needs more than five characters of text.
    private fun updateSubmitButton( ) {
        val text = binding.shareworkContent.text.toString()
        // The length counts every character of the raw text, spaces included. For example, "abcde"
        // keeps the button disabled and "abcdef" enables it.
        binding.shareworkSend.isEnabled = text.length > 5
    }

    private fun onCancelClick( view: View) {
        dismissAllowingStateLoss()
    }

    private fun onBackClick(view: View) {
        // The safe cast means that in any other activity, Back only dismisses the dialog.
        dismissAllowingStateLoss()
        (requireActivity() as? ImageSaveShareActivity)?.showWorkDialog()
    }

    private fun onShareClick(itemData: ShareCourseInfoBean, view: View) {
        ActivityUtil.check(view)
        EventTracker.track(action = "click_share_homework_button", module = "share_homework_page")
        (requireActivity() as? ImageSaveShareActivity)?.sendWorkPost(binding.shareworkContent.text.toString(), itemData)
    }

    private fun onShareResult(itemData: ShareCourseInfoBean, integer: Int?) {
        // Only the first course with the same taskDetailId is changed, in place inside the view
        // model's list. A null list changes nothing.
        imageSaveShareViewModel.getCourseInfoList().value?.filter { it.taskDetailId == itemData.taskDetailId }?.getOrNull(0)?.apply {
            submitStatus = 1
        }
        safeDismiss()
        ToastUtils.show(requireContext(), "分享作业成功")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DialogImageShareworkSendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the work item nothing is bound, and the send button stays without a listener.
        val itemData = arguments?.getParcelable<ShareCourseInfoBean>("bundleData") ?: return

        ShareCourseViewHolder.bind(binding.shareworkItem, itemData)
        // Clears any text left over from an earlier show of this reused instance.
        binding.shareworkContent.setText(null)

        binding.shareworkCancel.setOnClickListener(this::onCancelClick)
        // The item layout is shared with the selection list, so its checkbox and status text are
        // hidden here.
        binding.shareworkItem.checkBox.visibility = View.GONE
        binding.shareworkItem.statusText.visibility = View.GONE

        binding.shareworkBack.setOnClickListener(this::onBackClick)

        binding.shareworkContent.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                updateSubmitButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }
        })
        // Called once so the button starts disabled after the text is cleared.
        updateSubmitButton()
        binding.shareworkSend.setOnClickListener { onShareClick(itemData, it) }

        // The observer is bound to this fragment's lifecycle and gets the same itemData the views
        // were bound with.
        sendPostViewModel.taskId.observe(this){ onShareResult(itemData, it) }
    }

}
