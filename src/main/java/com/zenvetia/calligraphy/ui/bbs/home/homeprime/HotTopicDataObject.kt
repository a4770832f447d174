package com.zenvetia.calligraphy.ui.bbs.home.homeprime

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A hot topic of the discover header: the topic, how many take part, and its latest post's
 * author and text.
 */
data class HotTopicDataObject(
    var topicId: Int? = 0,
    var topicName: String? = "",
    var participateNum: Int? = 0,
    var nickName: String? = "",
    var avatarUrl: String? = "",
    var content: String? = ""
) : IKeepEntity
