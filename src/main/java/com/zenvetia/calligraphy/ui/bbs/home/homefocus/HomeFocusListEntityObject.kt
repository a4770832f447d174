package com.zenvetia.calligraphy.ui.bbs.home.homefocus

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A user recommended for following on the following feed (recommendList).
 */
data class HomeFocusListEntityObject(
    var userId: Int? = 0,
    var nickName: String? = "",
    var avatarUrl: String? = ""
) : IKeepEntity
