package com.zenvetia.dailystudy.usercenter.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A course goods' detail as the course detail pages show it: pictures, prices, the user's order of it
 * (orderStatus PAID / UNPAID, orderNumber), how it is bought (buyWay, discovery product fields) and,
 * for member-free courses, the user's VIP and unlock state.
 */
data class NewCourseBean(
    var id: Int? = null,
    var courseId: Int? = null,
    var skuId: Int? = null,
    var skuName: String? = null,
    var itemNo: String? = null,
    var itemName: String? = null,
    var itemStatus: Int? = null,
    var coverPic: String? = null,
    var itemPic: String? = null,
    var itemPicList: List<String>? = null,
    var label: List<String>? = null,
    var payPrice: Double? = null,
    var realPrice: Double? = null,
    var creditDeductionSwitch: Int? = null,
    var creditPrice: Double? = null,
    var signUpCount: Int? = null,
    var orderStatus: String? = null,
    var orderNumber: String? = null,
    var buyWay: String? = null,
    var orderType: String? = null,
    var orderTypeString: String? = null,
    var targetGroupId: Int? = null,
    var sourceGroupId: Int? = null,
    var discoveryProductId: Int? = null,
    var discoveryProductType: Int? = null,
    var discoveryCourseId: Int? = null,
    var discoveryCourseType: Int? = null,
    var memberFreeFlag: Int? = null,
    var vipStatus: Int? = null,
    var unlockStatus: Int? = null
) : IKeepEntity
