package com.zenvetia.dailystudy.usercenter.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** One row of the message centre: a message type with its latest message and unread count. */
data class MessageListEntry(
    var msgType: String? = null,
    var msgTypeName: String? = null,
    var msgContent: String? = null,
    var unreadNum: Int? = null,
    var updateTime: Long? = null
) : IKeepEntity
