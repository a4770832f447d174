package com.zenvetia.calligraphy.ui.bbs.user

import com.zenvetia.calligraphy.base.IKeepEntity
import com.zenvetia.calligraphy.mmkv.bean.UserVip

/**
 * A user's homepage profile as the server sends it (stuBaseInfo): attentionStatus is the
 * caller's relation to the user (1 or 3 following, 4 blocked), then the user's counts.
 */
data class UserPageProfileEntityObject(
    var userId: Int = 0,
    var nickName: String = "",
    var avatarUrl: String = "",
    var attentionStatus: Int = 0,
    var attentionNum: Int = 0,
    var fansNum: Int = 0,
    var thumbsUpNum: Int = 0,
    var vipList: List<UserVip>? = null
) : IKeepEntity
