/*
 * Shows a dialog fragment whose whole content is a bare ProgressBar. The window background is
 * cleared, so only the spinner is seen over the screen. Callers open it through show, which always
 * uses the same tag.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenvetia.calligraphy.utils.DialogUtils

/**
 * A spinner shown while an upload runs; it can't be cancelled by the user.
 */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is built, so back presses and touches outside leave it open until
        // code dismisses it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(inflater.context)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(manager: FragmentManager) = DialogUtils.showDialog(this, manager, "ProgressDialogFragment")
}
