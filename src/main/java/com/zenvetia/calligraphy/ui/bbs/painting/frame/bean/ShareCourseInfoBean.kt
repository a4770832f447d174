package com.zenvetia.calligraphy.ui.bbs.painting.frame.bean

import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

/**
 * One lesson of the user's trial class that a framed picture can be handed in for as homework:
 * submitStatus 1 once handed in; a lesson whose live start is still ahead can't take one yet.
 */
@Parcelize
data class ShareCourseInfoBean(
    var taskDetailId: Int? = null,
    var chapterName: String? = null,
    var courseName: String? = null,
    var lecturerName: String? = null,
    var liveStartTime: Long? = null,
    var submitStatus: Int? = null
) : IKeepEntity, Parcelable
