package com.zenvetia.dailystudy.usercenter.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** The teacher's WeChat of a paid course order. */
data class WxCodeBean(var wxChatCode: String? = null, var wxChatId: String? = null) : IKeepEntity
