package com.zenvetia.calligraphy.ui.bbs.page

/**
 * 小程序页面路径：分享卡片或二维码用
 */
data class PagePathDataObject(
    val pagePath: String? = null,
    val pageName: String? = null,
    val path: String? = null,
    val programId: String? = null,
)
