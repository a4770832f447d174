package com.zenvetia.dailystudy.usercenter.entity

/**
 * 学分任务；receiveStatus 0 未完成，1 已完成待领取，2 已领取
 */
data class IntegralTaskEntity(
    val tplId: Int = 0,
    val tplType: String? = null,
    val tplName: String? = null,
    val availableIntegralAmount: Int? = null,
    val receiveStatus: Int? = null,
    var taskType: Int = 0,
)
