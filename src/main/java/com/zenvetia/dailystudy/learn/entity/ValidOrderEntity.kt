package com.zenvetia.dailystudy.learn.entity

import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

/**
 * An order of the formal course package: its class and round (taskId), service period and days
 * left (countDown), paused, frozen since freezingDate (operation recorded at freezingOperationDate).
 */
@Parcelize
data class ValidOrderEntity(
    var classId: Int? = null,
    var className: String? = null,
    var taskId: Int? = null,
    var skuId: Int? = null,
    var countDown: Int = 0,
    var paused: Boolean? = null,
    var freezingDate: String? = null,
    var freezingOperationDate: String? = null,
    var servicesStartTime: String? = null,
    var servicesEndTime: String? = null,
    var currentCoursesCount: Int? = null,
    var totalCoursesCount: Int? = null,
) : IKeepEntity, Parcelable
