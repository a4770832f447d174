package com.zenvetia.dailystudy.usercenter.entity

/**
 * 签到信息：本轮连续签到的日期、每次签到的学分、今日是否已签到（1 已签）
 */
data class SignInInfoEntity(
    val availableIntegralAmount: Int? = null,
    val signList: List<String>? = null,
    val nowSignStatus: Int? = null,
)
