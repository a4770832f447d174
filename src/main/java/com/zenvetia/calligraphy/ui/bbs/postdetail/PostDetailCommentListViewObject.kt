/*
 * Turns post comment entities into UI-ready view objects, replacing every missing field with a
 * zero, empty or false default. The factory copies the plain fields, formats the reply time as
 * relative text and wraps the like state and like count in new MutableLiveData so the UI can
 * observe changes to them. Nested replies go through PostSubCommentViewObject's own list
 * conversion. fromEntityList applies the same mapping to a whole page of comments.
 */
package com.zenvetia.calligraphy.ui.bbs.postdetail

import androidx.lifecycle.MutableLiveData
import com.zenvetia.calligraphy.mmkv.bean.UserVip
import com.zenvetia.calligraphy.ui.bbs.postadapter.formatRelativeTime

data class PostDetailCommentListViewObject(
    // 评论id
    var commentId: Int = 0,
    // 回复人用户id
    var userId: Int = 0,
    // 老师id
    var teacherId: String = "",
    // 用户昵称
    var userName: String = "",
    // 用户头像
    var avatar: String = "",
    // 是否是老师
    var isTeacher: Boolean = false,
    // 评论时间
    var commentTime: String = "",
    // 评论内容
    var commentContent: String = "",
    // 是否点赞
    var isPraise: MutableLiveData<Boolean> = MutableLiveData(false),
    // 点赞总数
    var praiseNum: MutableLiveData<Int> = MutableLiveData(0),
    var vipList: List<UserVip> = emptyList(),
    // 子评论总数
    var childCommentNum: Int = 0,
    // 是否是帖子作者 1：是 0：不是
    var isMaster: Int = 0,
    // 子评论列表
    var childCommentList: ArrayList<PostSubCommentViewObject> = arrayListOf(),
) {
    companion object CommentFactory {
        /**
         * Each call builds new LiveData holders, so observers attached to an older view object
         * never see the values of a rebuilt one.
         */
        fun fromEntity(entityObject: CommentListEntityObject): PostDetailCommentListViewObject {
            return PostDetailCommentListViewObject().apply {
                this.commentId = entityObject.commentId ?: 0
                this.userId = entityObject.replyUserId ?: 0
                this.teacherId = entityObject.replyTeacherId ?: ""
                this.userName = entityObject.replyNickName ?: ""
                this.avatar = entityObject.replyAvatar ?: ""
                // Only the exact value 1 marks a teacher; null, 0 or any other number gives false.
                this.isTeacher = entityObject.isTeacher == 1
                // A null reply time is formatted as 0 instead of being skipped.
                this.commentTime = formatRelativeTime(entityObject.replyTime ?: 0)
                this.commentContent = entityObject.replyContent ?: ""
                this.isPraise = MutableLiveData(entityObject.isLikeIt ?: false)
                this.praiseNum = MutableLiveData(entityObject.thumbsUpCommentNum ?: 0)
                this.vipList = entityObject.vipList ?: listOf()
                this.childCommentNum = entityObject.childCommentNum ?: 0
                this.isMaster = entityObject.isMaster ?: 0
                // The converted list is copied into an ArrayList to match the field's mutable
                // type; a null child list becomes an empty one.
                this.childCommentList = PostSubCommentViewObject.fromEntityList(entityObject.childCommentList ?: listOf()).let { ArrayList(it) }
            }
        }

        /**
         * The output has the same order and size as the input, and an empty input gives an empty
         * list.
         */
        fun fromEntityList(entityList: List<CommentListEntityObject>): List<PostDetailCommentListViewObject> {
            return entityList.map { fromEntity(it) }
        }
    }
}
