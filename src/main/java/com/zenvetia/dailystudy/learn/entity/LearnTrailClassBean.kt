package com.zenvetia.dailystudy.learn.entity

import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

/**
 * A trial class the user joined: its class, sku and current round (taskId).
 */
@Parcelize
data class LearnTrailClassBean(
    var classId: Int? = null,
    var className: String? = null,
    var skuId: Int? = null,
    var taskId: Int? = null,
) : IKeepEntity, Parcelable
