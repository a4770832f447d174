/*
 * Shows a cancellable dialog whose views come from a binding inflated in onCreateView, so the
 * binding can only be used from that point on. onViewCreated wires the close button, allows
 * cancelling by tapping outside, and shows or hides tipView depending on a user flag.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.module.bbs.databinding.DialogPaintingDailycardBinding
import resources.Styles
import user.UserManager

class PaintingDailyCardDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: DialogPaintingDailycardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog window is created.
        setStyle(STYLE_NORMAL, Styles.PaintingDailyCardDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPaintingDailycardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        // dialog is null when the fragment is shown without a dialog, hence the safe calls.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // The visibility is fixed when the view is created and is not refreshed if the flag
        // changes while the dialog stays open.
        if(UserManager.instance.hasFlag(15)){
            binding.tipView.visibility = View.GONE
        }else{
            binding.tipView.visibility = View.VISIBLE
        }

    }

    private fun bindListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
