package com.zenvetia.calligraphy.ui.bbs.postdetail

import androidx.lifecycle.MutableLiveData

/**
 * A reply row under a comment of the post detail. The like state and count are LiveData because
 * praising a reply changes them in place.
 */
data class PostSubCommentViewObject(
    var commentId: Int = 0,
    var replyUserId: Int = 0,
    var replyNickName: String = "",
    var replyAvatar: String = "",
    var replyContent: String = "",
    var isLikeIt: MutableLiveData<Boolean> = MutableLiveData(false),
    var thumbsUpCommentNum: MutableLiveData<Int> = MutableLiveData(0)
) {
    companion object {
        fun fromEntity(entity: PostSubCommentEntityObject) = PostSubCommentViewObject(
            entity.commentId ?: 0,
            entity.replyUserId ?: 0,
            entity.replyNickName ?: "",
            entity.replyAvatar ?: "",
            entity.replyContent ?: "",
            MutableLiveData(entity.isLikeIt ?: false),
            MutableLiveData(entity.thumbsUpCommentNum ?: 0)
        )

        fun fromEntityList(list: List<PostSubCommentEntityObject>) = list.map { fromEntity(it) }
    }
}
