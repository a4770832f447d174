/*
 * A VideoMoreDialog variant that lets its parent build the view and then makes testLayout forward
 * clicks to listener.onLayoutClicked. newInstance returns the concrete type with its settings
 * stored as fragment arguments.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

class BModeVideoMoreDialog : VideoMoreDialog() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // testLayout is only available after the parent has inflated its view. If it is null, no
        // click handler is attached. The listener is read at click time, so a listener set later
        // is still reached.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        testLayout?.let {
            it.setOnClickListener {
                listener?.onLayoutClicked()
            }
        }
        return rootView
    }

    companion object {

        fun newInstance(
            teachUnitId: Long,
            isPoint: Boolean,
            isMissedPoint: Boolean,
            isSplitFragment: Boolean,
            outQuizzesGroupId: String?,
            isVideoSucceedOpen: Boolean,
            speedNum: Int
        ) = BModeVideoMoreDialog().apply {
            // The arguments are set inside apply, before the instance is returned, so they are in
            // place before the fragment is shown.
            arguments = bundleOf(
                "teachUnitId" to teachUnitId,
                "isPoint" to isPoint,
                "isMissedPoint" to isMissedPoint,
                "isSplitFragment" to isSplitFragment,
                "outQuizzesGroupId" to outQuizzesGroupId,
                "isVideoSucceedOpen" to isVideoSucceedOpen,
                "speedNum" to speedNum
            )
        }
    }
}
