package com.zenvetia.dailystudy.usercenter.entity

/** A daily finance article: its page (opened in the web screen), when it came out and how often it was read. */
data class FinanceItemEntity(
    var id: Int = 0,
    var pageTitle: String? = null,
    var pageUrl: String? = null,
    var publishDate: String? = null,
    var readCount: Int = 0,
)
