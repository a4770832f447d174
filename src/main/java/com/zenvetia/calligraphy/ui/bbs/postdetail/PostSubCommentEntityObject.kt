package com.zenvetia.calligraphy.ui.bbs.postdetail

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A reply to a comment as the server sends it (selectMultiComment, pusMultiComment).
 */
data class PostSubCommentEntityObject(
    var commentId: Int? = 0,
    var replyUserId: Int? = 0,
    var replyNickName: String? = "",
    var replyAvatar: String? = "",
    var replyContent: String? = "",
    var replyTime: Long? = 0,
    var isLikeIt: Boolean? = false,
    var thumbsUpCommentNum: Int? = 0
) : IKeepEntity
