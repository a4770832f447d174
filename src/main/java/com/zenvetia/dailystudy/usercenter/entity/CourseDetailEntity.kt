package com.zenvetia.dailystudy.usercenter.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** A course goods (by itemNo) of the find tab's course detail page, with the user's order of it. */
data class CourseDetailEntity(
    var itemName: String? = null,
    var price: Double = 0.0,
    var introduce: String? = null,
    var mainPicUrlList: List<String>? = null,
    var mobilePicUrlList: List<String>? = null,
    var orderStatus: String? = null,
    var orderNumber: String? = null
) : IKeepEntity
