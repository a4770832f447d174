package com.zenvetia.calligraphy.ui.bbs.home.homefocus

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A user recommended for following, as the following feed's header shows it.
 */
data class FocusItemObj(
    var userId: Int = 0,
    var nickName: String = "",
    var avatarUrl: String = ""
) : IKeepEntity {
    companion object {
        fun fromEntity(entity: HomeFocusListEntityObject): FocusItemObj =
            FocusItemObj(entity.userId ?: 0, entity.nickName ?: "", entity.avatarUrl ?: "")
    }
}
