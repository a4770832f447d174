package com.zenvetia.dailystudy.usercenter.entity

/**
 * 奖品：type 如 rice_cooker / iphone / coupon，pics 奖品主体图
 */
data class PrizeEntity(
    val id: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val pics: String? = null,
)
