package com.zenvetia.calligraphy.ui.bbs.user

import androidx.lifecycle.MutableLiveData
import com.zenvetia.calligraphy.mmkv.bean.UserVip
import user.UserManager

data class UserPageProfileViewObject(
    var userId: Int = 0,
    var userName: String = "",
    var userAvatar: String = "",
    var userRelation: MutableLiveData<Int> = MutableLiveData(0),
    var followingNum: Int = 0,
    var fansNum: Int = 0,
    var praiseNum: Int = 0,
    var showRelation: Boolean = false,
    var vipList: List<UserVip> = emptyList()
){
    companion object {
        /**
         * Each call builds a fresh MutableLiveData for userRelation, so observers of an earlier
         * object never see this one's value.
         */
        fun fromEntity(entityObject: UserPageProfileEntityObject): UserPageProfileViewObject {
            return UserPageProfileViewObject().apply {
                userId = entityObject.userId
                userName = entityObject.nickName
                userAvatar = entityObject.avatarUrl
                // attention status 1 or 3 maps to 1, 4 maps to -1, anything else to 0
                userRelation = when(entityObject.attentionStatus){
                    1, 3 -> MutableLiveData(1)
                    4 -> MutableLiveData(-1)
                    else -> MutableLiveData(0)
                }
                followingNum = entityObject.attentionNum
                fansNum = entityObject.fansNum
                praiseNum = entityObject.thumbsUpNum
                // The relation control is hidden on the viewer's own profile and when
                // attentionStatus is 4, which is the -1 relation above.
                showRelation = entityObject.userId != UserManager.instance().userId().toInt()
                        && entityObject.attentionStatus != 4
                // A null vipList becomes an empty list, so readers never get null.
                vipList = entityObject.vipList ?: listOf()
            }
        }
    }
}
