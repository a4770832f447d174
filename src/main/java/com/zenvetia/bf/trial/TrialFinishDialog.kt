/*
 * Full-screen, non-cancelable dialog that shows a QR image loaded from the "bundleData" argument,
 * with save and close buttons. The host passes its callbacks through setListeners. Save calls
 * onSave; close dismisses the dialog first and then calls onClose.
 */
package com.zenvetia.bf.trial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.dailystudy.R

/**
 * Shown when the trial time is used up: the teacher's WeChat QR code (argument "bundleData"),
 * save it, or close the page. It can't be dismissed otherwise.
 */
class TrialFinishDialog : DialogFragment() {
    /**
     * These callbacks live only in fields, not in arguments. A dialog recreated by the fragment
     * manager has none until setListeners runs again, and until then the ?.invoke calls do
     * nothing.
     */
    private var onSave: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    fun setListeners(onSave: () -> Unit, onClose: () -> Unit) {
        this.onSave = onSave
        this.onClose = onClose
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogActivity)
        // Back presses and touches outside the dialog do not close it, so the close button is the
        // only way out.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.bf_trial_finish_dialog, container, false)
        root.findViewById<SimpleDraweeView>(R.id.bf_trial_finish_qr).setImageURI(arguments?.getString("bundleData"))
        root.findViewById<View>(R.id.bf_trial_finish_save).setOnClickListener { onSave?.invoke() }
        root.findViewById<View>(R.id.bf_trial_finish_close).setOnClickListener {
            // dismissAllowingStateLoss still works after the host's state has been saved, where
            // plain dismiss would throw.
            dismissAllowingStateLoss()
            onClose?.invoke()
        }
        return root
    }
}
