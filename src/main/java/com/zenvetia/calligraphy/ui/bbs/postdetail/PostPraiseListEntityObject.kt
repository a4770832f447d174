package com.zenvetia.calligraphy.ui.bbs.postdetail

import com.zenvetia.calligraphy.base.IKeepEntity
import com.zenvetia.calligraphy.mmkv.bean.UserVip

/**
 * One praise of a post as the server sends it (findThumbsUpInfo): who praised it and when.
 */
data class PostPraiseListEntityObject(
    var thumUserId: Int? = 0,
    var thumNickName: String? = "",
    var thumAvatar: String? = "",
    var thumTime: Long? = 0,
    var vipList: List<UserVip>? = null
) : IKeepEntity
