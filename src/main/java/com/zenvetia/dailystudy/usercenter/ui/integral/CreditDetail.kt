/*
 * Credit history entries, and one page of them as the server sends it.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

/**
 * 学分明细的一条；type 1 收入，其余支出
 */
data class CreditDetail(
    val remark: String? = null,
    val createTime: String? = null,
    val amount: String? = null,
    val type: Int? = null,
)

/**
 * CreditViewModel treats a null isLastPage as not the last page.
 */
data class CreditDetailEntity(
    val total: String? = null,
    val pageNum: Int? = null,
    val pageSize: String? = null,
    val isLastPage: Boolean? = null,
    val list: List<CreditDetail>? = null,
)
