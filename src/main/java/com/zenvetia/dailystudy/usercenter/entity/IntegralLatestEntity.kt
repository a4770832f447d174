package com.zenvetia.dailystudy.usercenter.entity

/**
 * 最新一条积分明细
 */
data class IntegralLatestEntity(
    val createTime: String? = null,
    val remark: String? = null,
)
