package com.zenvetia.calligraphy.ui.bbs.postdetail

import com.zenvetia.calligraphy.base.IKeepEntity
import com.zenvetia.calligraphy.mmkv.bean.UserVip

/**
 * A comment of a post as the server sends it (findAllComment, pushComment), with its first
 * replies in childCommentList.
 */
data class CommentListEntityObject(
    var commentId: Int? = 0,
    var taskId: Int? = 0,
    var replyUserId: Int? = 0,
    var replyTeacherId: String? = "",
    var replyNickName: String? = "",
    var replyAvatar: String? = "",
    var replyContent: String? = "",
    var replyTime: Long? = 0,
    var isTeacher: Int? = 0,
    var isMaster: Int? = 0,
    var isLikeIt: Boolean? = false,
    var thumbsUpCommentNum: Int? = 0,
    var childCommentNum: Int? = 0,
    var childCommentList: List<PostSubCommentEntityObject>? = null,
    var vipList: List<UserVip>? = null
) : IKeepEntity
