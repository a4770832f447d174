package com.zenvetia.calligraphy.ui.bbs.mine

/**
 * A row of the followed-users / fans list. attentionStatus: 0 not followed, 1 followed,
 * 2 a fan not followed back, 3 followed each other.
 */
class AttentionBean(
    val userId: Int = 0,
    val nickName: String? = null,
    val avatar: String? = null,
    var attentionStatus: Int = 0,
)
