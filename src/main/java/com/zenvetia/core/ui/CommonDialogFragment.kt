/*
 * Builds a two-button dialog whose three texts travel in the fragment arguments and whose two
 * click actions live in plain fields. newInstance packs title, message and confirm label into a
 * Bundle, and setButtonCallbacks or its alias setClickListeners stores the actions. onCreateView
 * inflates the layout, and onViewCreated reads the Bundle back into the views and wires the
 * clicks. Neither button dismisses the dialog by itself, so a callback that should close it has to
 * call dismiss.
 */
package com.zenvetia.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenvetia.dailystudy.R

/**
 * A title, a message, a confirm button and a cancel button. Each button runs its callback; the
 * callbacks decide whether the dialog closes.
 */
class CommonDialogFragment : DialogFragment() {

    /**
     * Null until setButtonCallbacks runs; a tap before that does nothing, because the click
     * handlers reach invoke through a safe call.
     */
    private var onConfirm: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    companion object {
        /**
         * Shared only by newInstance and onViewCreated; renaming a key on one side alone leaves
         * that view's text empty.
         */
        private const val ARG_TITLE = "bundleData"
        private const val ARG_MESSAGE = "bundleDataExt"
        private const val ARG_CONFIRM = "bundleDataExt1"

        fun newInstance(title: String?, message: String?, confirmText: String?): CommonDialogFragment {
            return CommonDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_CONFIRM, confirmText)
                }
            }
        }
    }

    fun setButtonCallbacks(onConfirm: (() -> Unit)?, onDismiss: (() -> Unit)?) {
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
    }

    fun setClickListeners(onConfirm: (() -> Unit)?, onDismiss: (() -> Unit)?) = setButtonCallbacks(onConfirm, onDismiss)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.common_dialog2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        view.findViewById<TextView>(R.id.common_dialog_title).text = args?.getString(ARG_TITLE)
        view.findViewById<TextView>(R.id.common_dialog_message).text = args?.getString(ARG_MESSAGE)
        view.findViewById<TextView>(R.id.common_dialog_positive).apply {
            text = args?.getString(ARG_CONFIRM)
            setOnClickListener { onConfirm?.invoke() }
        }
        view.findViewById<TextView>(R.id.common_dialog_negative).apply {
            // The cancel label comes from resources, not the arguments, so only the confirm label
            // can vary per dialog.
            setText(R.string.core_ui_cancel)
            setOnClickListener { onDismiss?.invoke() }
        }
    }
}
