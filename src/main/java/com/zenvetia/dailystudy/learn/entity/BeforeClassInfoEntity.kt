package com.zenvetia.dailystudy.learn.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * What the before-class page shows of a lesson: its preview picture (or the sku's default one) and
 * how many users booked it.
 */
data class BeforeClassInfoEntity(
    var coursePreviewPic: String? = null,
    var defaultCoursePreviewPic: String? = null,
    var subscribeNum: Int = 0,
) : IKeepEntity
