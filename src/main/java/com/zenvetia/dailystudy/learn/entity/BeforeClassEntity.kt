package com.zenvetia.dailystudy.learn.entity

import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

/**
 * The lesson a before-class page shows: its live (id/liveId, videoType), class, sku, title and start
 * time. courseClassify 1: free (trial) class, 2: paid (formal) class; locked: the room is locked.
 */
@Parcelize
data class BeforeClassEntity(
    var id: Int? = null,
    var liveId: Int? = null,
    var skuId: Int? = null,
    var taskId: Int? = null,
    var taskDetailId: Int? = null,
    var classId: String? = null,
    var courseClassify: Int? = null,
    var titleName: String? = null,
    var startTime: String? = null,
    var videoType: Int? = null,
    var teacherWxId: String? = null,
    var brandId: Int? = null,
    var locked: Boolean? = null,
) : IKeepEntity, Parcelable
