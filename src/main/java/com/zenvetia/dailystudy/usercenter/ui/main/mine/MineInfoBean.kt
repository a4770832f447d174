package com.zenvetia.dailystudy.usercenter.ui.main.mine

import com.zenvetia.calligraphy.base.IKeepEntity

/** The user's community counts on the mine page: followed, praises received, fans, comments. */
data class MineInfoBean(
    var attentionNum: Int = 0,
    var thumbsUpNum: Int = 0,
    var fansNum: Int = 0,
    var commentNum: Int = 0
) : IKeepEntity
