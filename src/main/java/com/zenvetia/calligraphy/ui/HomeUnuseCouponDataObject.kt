/*
 * Holds one coupon record read from JSON. Every field is nullable, so missing keys become null,
 * and Moshi generates its adapter.
 */
package com.zenvetia.calligraphy.ui

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class HomeUnuseCouponDataObject(
    var couponAmount: Int?,
    var couponId: Int?,
    var couponUsage: String?,
    var couponName: String?,
    var validStartTime: String?,
    var validEndTime: String?,
    var couponStatus: Int?
) : IKeepEntity
