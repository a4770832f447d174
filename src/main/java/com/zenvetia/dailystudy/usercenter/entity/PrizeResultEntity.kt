/*
 * Holds one draw's result; isWin reads a missing win as 0, so callers can compare it with 1
 * without a null check.
 */
package com.zenvetia.dailystudy.usercenter.entity

import java.io.Serializable

/**
 * 抽奖结果：win 1 中奖；couponUsage 优惠券使用范围（ALL / COURSE_ALL / SKU / COURSE_SKU）
 */
data class PrizeResultEntity(
    val win: Int? = null,
    val prizeName: String? = null,
    val prizeType: String? = null,
    val couponUsage: String? = null,
) : Serializable {
    fun isWin(): Int = win ?: 0
}
