package com.zenvetia.calligraphy.ui.bbs.send.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The lesson a homework is handed in for: its class and course, when it was, its course type
 * (FREE for a trial lesson) and the task it answers.
 */
@Parcelize
data class SendPostSkipBean(
    var classId: Int = 0,
    var courseId: String = "",
    var courseTime: String = "",
    var courseName: String? = null,
    var courseType: String? = null,
    var courseNo: String? = null,
    var classType: String = "",
    var taskNo: String = "",
    var skuName: String? = null,
    var teacherName: String? = null,
    var userId: String? = null,
    var skuId: String? = null,
    var taskDetailId: Int? = null
) : Parcelable {

    /** A trial lesson's homework: the lesson's task, teacher, user and sku. */
    constructor(
        taskId: Int, courseId: String, courseTime: String, courseType: String, teacherName: String?,
        courseName: String?, userId: String, skuId: String, taskDetailId: Int?
    ) : this(
        classId = taskId, courseId = courseId, courseTime = courseTime, courseName = courseName,
        courseType = courseType, teacherName = teacherName, userId = userId, skuId = skuId,
        taskDetailId = taskDetailId
    )
}
