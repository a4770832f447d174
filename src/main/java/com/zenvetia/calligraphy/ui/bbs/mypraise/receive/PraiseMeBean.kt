package com.zenvetia.calligraphy.ui.bbs.mypraise.receive

/** A praise someone gave one of the user's posts. */
class PraiseMeBean(
    val userId: Int = 0,
    val nickName: String? = null,
    val taskId: Int = 0,
    val content: String? = null,
    val time: Long = 0,
)
