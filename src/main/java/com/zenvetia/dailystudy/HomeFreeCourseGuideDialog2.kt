/*
 * Shows a small guide popup pinned to the top-right corner at its content's size, and logs a show
 * event once its view is created. Both buttons dismiss it with state loss allowed and log their
 * own click event, tagged with the page name from PLearnFragment. Only the "know" button records
 * in UserManager that the guide was shown. Only the "go" button runs the onPositiveClick callback
 * given at construction.
 */
package com.zenvetia.dailystudy

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.appblogic.databinding.DialogHomeFreeCourseGuide2Binding
import com.zenvetia.calligraphy.base.CustomSizeGravityDialog
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.dailystudy.paintinglearn.PLearnFragment
import user.UserManager

class HomeFreeCourseGuideDialog2(
    private val onPositiveClick: () -> Unit = {}
) : CustomSizeGravityDialog(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    Gravity.TOP or Gravity.RIGHT,
    false
) {

    // Set in onCreateView, so reading it before the view exists throws
    // UninitializedPropertyAccessException.
    private lateinit var binding: DialogHomeFreeCourseGuide2Binding

    private fun onKnowClick(view: View) {
        dismissAllowingStateLoss()
        UserManager.getInstance().setFreeCourseGuideShown(true)
        EventTracker.trackEvent(
            "click_study_mengceng2_know",
            PLearnFragment.getPageName(),
        )
    }

    private fun onGoClick(view: View) {
        // This path does not call setFreeCourseGuideShown, unlike onKnowClick.
        dismissAllowingStateLoss()
        onPositiveClick.invoke()
        EventTracker.trackEvent(
            "click_study_mengceng2_go",
            PLearnFragment.getPageName(),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog framework attaches the returned root itself.
        binding = DialogHomeFreeCourseGuide2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set here rather than in onCreateView, once the view hierarchy is complete.
        binding.btnKnow.setOnClickListener {
            onKnowClick(it)
        }
        binding.btnGo.setOnClickListener {
            onGoClick(it)
        }
        EventTracker.trackEvent(
            "study_mengceng2_show",
            PLearnFragment.getPageName()
        )
    }
}
