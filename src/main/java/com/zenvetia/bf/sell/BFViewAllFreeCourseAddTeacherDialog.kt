/*
 * A variant of the add-teacher dialog with its own image: after the parent fills the WeChat text,
 * the image is swapped and resized to 161×145 dp converted to pixels.
 */
package com.zenvetia.bf.sell

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.common.DensityUtils
import res.R

class BFViewAllFreeCourseAddTeacherDialog : BFVideoAddTeacherDialog() {

    companion object {
        fun newInstance(teacherWechat: String): BFViewAllFreeCourseAddTeacherDialog {
            val fragment = BFViewAllFreeCourseAddTeacherDialog()
            // Uses the same argument key so the inherited loadArguments finds the ID.
            fragment.arguments = bundleOf("teacherWechat" to teacherWechat)
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.ivTeacherWx.setImageResource(R.drawable.bf_view_all_free_teacher_add_teacher_wx_icon)
        (mViewBinding.ivTeacherWx.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = DensityUtils.dip2px(activity, 161f).toInt()
            height = DensityUtils.dip2px(activity, 145f).toInt()
        }
    }

}
