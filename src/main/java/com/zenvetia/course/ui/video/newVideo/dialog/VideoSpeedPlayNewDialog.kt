/*
 * Builds one row per speed label and marks the current one with a check; a tap reports that row's
 * index and closes the dialog.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

/** Play speeds to choose from; the chosen one goes to the listener. */
class VideoSpeedPlayNewDialog : VideoBaseDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no arguments, or no such key, this is 0, so the first speed is marked.
        val current = arguments?.getInt("speedIndex") ?: 0
        val rows = SPEEDS.mapIndexed { index, label ->
            dialogRow(requireContext(), if (index == current) "$label ✓" else label) {
                // The index is the position in SPEEDS, so 2 means "1.5X", matching
                // VideoMoreListener's numbering; nothing is reported when no listener is set.
                listener?.onSpeedSelected(index)
                dismissAllowingStateLoss()
            }
        }
        return dialogBody(requireContext(), "倍速", *rows.toTypedArray())
    }

    companion object {
        private val SPEEDS = listOf("1.0X", "1.25X", "1.5X", "2.0X")

        fun newInstance(speedIndex: Int) = VideoSpeedPlayNewDialog().apply { arguments = bundleOf("speedIndex" to speedIndex) }
    }
}
