package com.zenvetia.dailystudy.usercenter.entity

/**
 * 积分首页：学分余额、每日任务、每周任务
 */
data class IntegralEntity(
    val integralAmount: Int? = null,
    val dailyTaskList: List<IntegralTaskEntity>? = null,
    val weeklyTaskList: List<IntegralTaskEntity>? = null,
)
