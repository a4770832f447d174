package com.zenvetia.calligraphy.ui.bbs.send.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a send screen was opened: the task the post answers (a note's lesson, a question), whether
 * its category may be changed and whether its pictures may be removed.
 */
@Parcelize
data class SendExtBean(
    var taskId: Int? = null,
    var canClickCate: Boolean = true,
    var canDelImage: Boolean = true
) : Parcelable
