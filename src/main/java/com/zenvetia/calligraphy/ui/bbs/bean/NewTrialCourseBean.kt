package com.zenvetia.calligraphy.ui.bbs.bean

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A recommended trial course card (course id, sku): tags and evaluate are comma-separated, countDownMis in ms
 * (0: no countdown), chainUrl the page the card opens.
 */
data class NewTrialCourseBean(
    var id: Int? = null,
    var skuId: Int? = null,
    var coverPic: String? = null,
    var skuName: String? = null,
    var courseName: String? = null,
    var tags: String? = null,
    var star: Int? = null,
    var evaluate: String? = null,
    var countDownMis: Long = 0,
    var chainUrl: String? = null,
) : IKeepEntity
