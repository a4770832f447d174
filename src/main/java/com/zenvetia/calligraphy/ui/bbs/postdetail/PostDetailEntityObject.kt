package com.zenvetia.calligraphy.ui.bbs.postdetail

import com.zenvetia.calligraphy.base.IKeepEntity
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostSkuDataObject

/**
 * A post's detail as the server sends it (taskDetail).
 */
data class PostDetailEntityObject(
    var taskId: Int? = 0,
    var title: String? = "",
    var content: String? = "",
    var courseType: String? = "",
    var tagName: String? = "",
    var taskType: List<String>? = null,
    var picUrls: List<String>? = null,
    var videoUrl: String? = "",
    var coverPageUrl: String? = "",
    var videoType: Int? = 0,
    var contentType: Int? = 0,
    var avatarUrl: String? = "",
    var topicName: String? = "",
    var hits: Int? = 0,
    var createTime: Long? = 0,
    var privateFlag: Int? = 0,
    var notePrivateFlag: Int? = 0,
    var replyNum: Int? = 0,
    var skuName: String? = "",
    var skuType: String? = "",
    var skuIdValueList: List<PostSkuDataObject>? = null,
    var productId: Int? = 0,
    var skuId: Int? = 0,
    var classId: Int? = 0,
    var classType: Int? = 0,
    var courseId: Int? = 0,
    var startTime: Long? = 0,
    var authorId: Int? = 0,
    var nickName: String? = "",
    var topicId: Int? = 0,
    var roundDetailId: Int? = 0,
    var thumbsUpNum: Int? = 0,
    var isLikeIt: Int? = 0,
    var attentionStatus: Int? = 0
) : IKeepEntity
