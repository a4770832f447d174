package com.zenvetia.dailystudy.usercenter.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** A free course goods taken: its order and the teacher's WeChat to add. */
data class FreeCourseBean(
    var orderNo: String? = null,
    var userName: String? = null,
    var wxChatCode: String? = null,
    var wxChatId: String? = null
) : IKeepEntity
