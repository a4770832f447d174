package com.zenvetia.dailystudy.learn.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The painting lesson's after-class part: the reminder that the lesson left homework to hand in. */
class PaintingAfterClassFragment(private val skuId: Int = -1) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            text = "本节课有课后作业，记得完成并提交哦"
        }
}
