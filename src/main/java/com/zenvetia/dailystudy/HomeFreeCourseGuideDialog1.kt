/*
 * Shows a free-course guide overlay at the bottom right with two buttons, each of which dismisses
 * it and logs a click event. Only the know button records in the user settings that the guide was
 * shown, so choosing go leaves that setting unchanged. The go button instead runs the
 * onPositiveClick callback from the creator, which does nothing by default.
 */
package com.zenvetia.dailystudy

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.appblogic.databinding.DialogHomeFreeCourseGuide1Binding
import com.zenvetia.calligraphy.base.CustomSizeGravityDialog
import com.zenvetia.calligraphy.ui.bbs.painting.HomeFragment
import com.zenvetia.calligraphy.utils.EventTracker
import user.UserManager

class HomeFreeCourseGuideDialog1(private val onPositiveClick: () -> Unit = {}) : CustomSizeGravityDialog(-2, -2, Gravity.RIGHT or Gravity.BOTTOM, false) {

    private lateinit var binding: DialogHomeFreeCourseGuide1Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHomeFreeCourseGuide1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnKnow.setOnClickListener { onKnowClicked(it) }
        binding.btnGo.setOnClickListener { onGoClicked(it) }
        // The show event is logged each time the view is created, under the home page name.
        EventTracker.logEvent("study_mengceng1_show", HomeFragment.pageName)
    }

    private fun onKnowClicked(v: View) {
        dismissAllowingStateLoss()
        UserManager.getSettings().setFreeCourseGuideShown(true)
        EventTracker.logEvent("click_study_mengceng1_know", HomeFragment.pageName)
    }

    private fun onGoClicked(v: View) {
        dismissAllowingStateLoss()
        onPositiveClick.invoke()
        EventTracker.logEvent("click_study_mengceng1_go", HomeFragment.pageName)
    }
}
