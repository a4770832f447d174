package com.zenvetia.calligraphy.ui.bbs.send.bean

/**
 * A question asked about a lesson: its text, pictures and category, and the question it follows.
 */
data class SendAskBean(
    val content: String,
    val imgList: List<ImageBean> = arrayListOf(),
    val skuBean: SkuBean? = null,
    val questionId: Int? = null
)
