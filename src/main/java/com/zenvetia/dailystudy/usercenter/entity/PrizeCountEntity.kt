package com.zenvetia.dailystudy.usercenter.entity

import java.io.Serializable

/**
 * 抽奖次数：总次数与会员次数
 */
data class PrizeCountEntity(
    val totalTimes: Int? = null,
    val vipTimes: Int? = null,
) : Serializable
