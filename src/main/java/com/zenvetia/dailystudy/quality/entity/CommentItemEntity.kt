package com.zenvetia.dailystudy.quality.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** One learner's evaluation of a course. */
data class CommentItemEntity(
    var nickName: String? = null,
    var content: String? = null
) : IKeepEntity
