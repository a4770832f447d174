/*
 * Holds one reply shown under a post. It is built from a comment entity by turning each null field
 * into an empty string, zero or false, and fromEntities maps a whole list the same way.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

data class PostListCommentViewObject(
        var commentUserName: String = "",
        var commentUserId: Int = 0,
        var commentContent: String = "",
        var commentIsTeacher: Boolean = false
) {
    companion object {
        fun fromEntity(
                entityObject: PostListCommentEntityObject
        ): PostListCommentViewObject = PostListCommentViewObject().also {
            it.commentUserName = entityObject.replyNickName ?: ""
            it.commentUserId = entityObject.replyUserId ?: 0
            // A reply counts as a teacher's only when isTeacher is exactly 1; 0, 2 or null give
            // false.
            it.commentIsTeacher = entityObject.isTeacher?.let { teacher -> teacher == 1} ?: false
            it.commentContent = entityObject.replyContent ?: ""
        }

        fun fromEntities(
                entityObjects: List<PostListCommentEntityObject>) =
                entityObjects.filterNotNull().map { fromEntity(it) }
    }
}
