package com.zenvetia.bf.entity

/** A note or question posted under a lesson's video (a post of the community), with the teacher's replies. */
data class RecordItemEntity(
    var taskId: Int = 0,
    var authorId: Int = 0,
    var authorName: String? = null,
    var content: String? = null,
    var pointTime: Long = 0,
    var commentNum: Int = 0,
    var replyList: List<RecordReplyEntity>? = null,
)

/** A reply to a note or question. */
data class RecordReplyEntity(
    var authorName: String? = null,
    var content: String? = null,
)

/** One page of a lesson's notes or questions; [total] counts them all. */
data class RecordPageEntity(
    var total: Int = 0,
    var list: List<RecordItemEntity>? = null,
)
