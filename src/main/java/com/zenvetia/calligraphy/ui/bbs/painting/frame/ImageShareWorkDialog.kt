/*
 * Shows the course works held by the activity-scoped ImageSaveShareViewModel in a list and hands
 * the chosen one to ImageShareWorkSendDialog. The adapter's pending position drives two things:
 * whether the Next button is enabled, and which item goes into the send dialog's arguments under
 * "bundleData". This dialog owns the send dialog and closes it whenever it closes itself. For that
 * reason onSendClick dismisses this dialog first and only then shows the send dialog.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zenvetia.calligraphy.base.BaseBottomDialog
import com.zenvetia.calligraphy.base.OnItemSelectListener
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.safeDismiss
import com.zenvetia.calligraphy.utils.show
import com.zenvetia.module.bbs.databinding.DialogImageShareworkBinding

/**
 * Bottom dialog listing the course works; the selected one is handed to [ImageShareWorkSendDialog].
 */
class ImageShareWorkDialog : BaseBottomDialog() {

    private val adapter = ImageShareWorkAdapter()

    private val viewModel by activityViewModels<ImageSaveShareViewModel>()
    /**
     * One instance is made per dialog and reused on every Next tap, and its arguments are replaced
     * each time.
     */
    private val sendDialog by lazy { ImageShareWorkSendDialog() }

    lateinit var binding: DialogImageShareworkBinding

    private fun onCloseClick( view: View) {
        dismissAllowingStateLoss()
    }

    private fun onSendClick(view: View) {
        ActivityUtil.check(view)
        // Nothing happens unless the pending position is 0 or higher.
        if (adapter.getPendingPosition() > -1) {
            sendDialog.arguments = Bundle().apply {
                putParcelable("bundleData", adapter.getItem(adapter.getPendingPosition()))
            }
            // Dismissal must come before show: the dismissAllowingStateLoss override closes the
            // send dialog, so calling it after show would close the dialog that was just opened.
            dismissAllowingStateLoss()
            sendDialog.show(parentFragmentManager)
        }
    }

    /**
     * Every close path, including the close button and the Next button, also dismisses the send
     * dialog.
     */
    override fun dismissAllowingStateLoss() {
        sendDialog.safeDismiss()
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DialogImageShareworkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.shareworkClose.setOnClickListener(this::onCloseClick)
        binding.shareworkNext.setOnClickListener(this::onSendClick)

        binding.shareworkList.adapter = adapter
        binding.shareworkList.addItemDecoration(
                SimpleItemDecoration
                        .Builder()
                        .withLastDivider(false)
                        .withTopOffset(0)
                        .withSpacing( (DisplayUtils.density() * 10).toInt() )
                        .build()
        )
        binding.shareworkList.scrollTo(0, 0)

        // The list value is read once here; later changes to the view model's list are not
        // observed by this dialog.
        adapter.setItems(viewModel.getCourseInfoList().value)
        // Sets the starting state before any tap, for example when the adapter already has a
        // pending selection.
        binding.shareworkNext.isEnabled = adapter.getPendingPosition() >= 0

        // On each selection the pending position is read again, so the Next button follows the
        // adapter's current state.
        adapter.setHost(object : OnItemSelectListener{
            override fun onItemSelected(position: Int) {
                binding.shareworkNext.isEnabled = adapter.getPendingPosition() >= 0
            }
        })
    }

}
