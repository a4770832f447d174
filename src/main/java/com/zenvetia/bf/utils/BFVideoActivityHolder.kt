package com.zenvetia.bf.utils

import com.zenvetia.bf.activity.BFFreeCourseVideoActivity
import app.common.isCourseFinished
import java.lang.ref.WeakReference

/**
 * Holds the open course video screen weakly, so that a payment finished elsewhere can tell it.
 */
object BFVideoActivityHolder {
    private var activityRef: WeakReference<BFFreeCourseVideoActivity>? = null

    fun setActivityRef(ref: WeakReference<BFFreeCourseVideoActivity>) {
        activityRef = ref
    }

    /** A paid item is no longer unpaid: the screen reloads its unpaid items. */
    fun onPaySuccess() {
        val activity = activityRef?.get()?.takeUnless { it.isFinishing } ?: return
        val course = activity.courseEntity
        if (!course.isCourseFinished()) {
            activity.freeVideoViewModel.fetchUnpayInfo(course.courseOnShowId, course.classId ?: 0)
        }
    }
}
