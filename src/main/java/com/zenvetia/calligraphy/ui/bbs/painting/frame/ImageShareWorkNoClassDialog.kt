/*
 * Bottom sheet with two actions: close, or go to the courses. The course button records a click
 * event and routes to HomeActivity. It asks HomeActivity to switch to the QUALITY_COURSE tab,
 * passing that tab's ordinal as the target index. The dialog holds no state beyond its view
 * binding.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.DialogImageShareworkNoclassBinding
import home.TabType
import res.R

/**
 * Bottom dialog shown when there is no course work to share; offers a link to the free courses.
 */
class ImageShareWorkNoClassDialog: BottomSheetDialogFragment() {

    lateinit var binding: DialogImageShareworkNoclassBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the sheet's dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DialogImageShareworkNoclassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener(this::onCloseClick)
        binding.freeClassButton.setOnClickListener(this::onFreeClassClick)
    }

    private fun onCloseClick( view: View) {
        dismissAllowingStateLoss()
    }

    private fun onFreeClassClick( view: View) {
        ActivityUtil.check(view)
        EventTracker.track(action = "click_free_class_button", module = "share_homework_page")
        // The "isSwitchTab" and "targetIndex" extras tell HomeActivity which tab to open. The
        // target is an ordinal, so it depends on the declaration order of TabType.
        ARouter.getInstance()
                .build("/app/HomeActivity")
                .withBoolean("isSwitchTab", true)
                .withInt("targetIndex", TabType.QUALITY_COURSE.ordinal)
                .navigation(context)
    }
}
