package com.zenvetia.calligraphy.ui.bbs.classwork

import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

/**
 * A class whose homework wall ClassHomeWorkActivity shows: the class (id, round, sku, brand),
 * its course and lecturer, the start date in milliseconds, and the round detail (task) the
 * homework belongs to.
 */
@Parcelize
data class ClassWorkEntityObject(
    var id: Int = 0,
    var brandId: Int = 0,
    var skuId: Int = 0,
    var roundId: Int = 0,
    var roundDetailId: Int? = null,
    var courseName: String = "",
    var lecturerName: String = "",
    var courseStartDate: Long = 0,
    var taskDetail: String? = null
) : IKeepEntity, Parcelable
