package com.zenvetia.dailystudy.usercenter.entity

/** A finance course video of the mall's "more" list: its title, length and play count. */
data class MallLiCaiVideoBean(
    var title: String? = null,
    var playDuration: String? = null,
    var playCount: Int? = null
)
