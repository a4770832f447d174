package com.zenvetia.calligraphy.ui.bbs.postdetail

import com.zenvetia.calligraphy.mmkv.bean.UserVip
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostTimeFormatter
import user.UserManager

data class PostPraiseListViewObject(
    // 点赞人用户id
    var userId: Int = 0,
    // 用户头像
    var userAvatar: String = "",
    // 用户昵称
    var userName: String = "",
    // 点赞时间
    var praiseTime: String = "",
    var vipList: List<UserVip> = emptyList(),
) {
    companion object PraiseFactory {
        fun fromEntity(entityObject: PostPraiseListEntityObject): PostPraiseListViewObject {
            return PostPraiseListViewObject().apply {
                this.userId = entityObject.thumUserId ?: 0
                this.userAvatar = entityObject.thumAvatar ?: ""
                this.userName = entityObject.thumNickName ?: ""
                // Unlike comments, a missing like time gives an empty string instead of formatting
                // 0.
                this.praiseTime = entityObject.thumTime?.let { PostTimeFormatter.formatAbsoluteTime(it) } ?: ""
                this.vipList = entityObject.vipList ?: emptyList()
            }
        }

        fun fromEntityList(entityObjectList: List<PostPraiseListEntityObject>): List<PostPraiseListViewObject> {
            return entityObjectList.map { fromEntity(it) }
        }

        /**
         * 创建当前用户自己的点赞ViewObject
         *
         * @return 当前用户的点赞ViewObject
         */
        fun createForCurrentUser(): PostPraiseListViewObject {
            // Built from locally stored user data, not the server. The like time is the current
            // clock, so the current user can be shown in the list right after liking.
            return PostPraiseListViewObject().apply {
                this.userId = UserManager.userId().read()
                this.userAvatar = UserManager.avatar().read()  // 当前用户头像
                this.userName = UserManager.userName().read()    // 当前用户名
                this.praiseTime = PostTimeFormatter.formatAbsoluteTime(System.currentTimeMillis())
                // A null VIP list becomes empty, matching fromEntity.
                this.vipList = UserManager.instance.vipList().current() ?: emptyList()
            }
        }
    }
}
