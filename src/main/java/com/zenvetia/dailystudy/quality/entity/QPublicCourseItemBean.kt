package com.zenvetia.dailystudy.quality.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A course card of the course lists. freeTryFlag 1: its first lessons can be watched free.
 */
data class QPublicCourseItemBean(
    var id: Int? = null,
    var itemName: String? = null,
    var headImg: String? = null,
    var lecturerName: String? = null,
    var classifyLabelName: String? = null,
    var saleCount: Int? = null,
    var payPrice: Double? = null,
    var realPrice: Double? = null,
    var productSkuId: Int? = null,
    var freeTryFlag: Int? = null,
    /** The experience and advanced lists' names for the sales count, cover and price. */
    var signUpCount: Int? = null,
    var coverPic: String? = null,
    var realPic: String? = null,
    var price: Double? = null,
) : IKeepEntity
