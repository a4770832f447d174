package com.zenvetia.dailystudy.usercenter.entity

/**
 * A page of recalled daily messages.
 */
class RecallMsgEntity {
    var list: List<CourseTipEntry.ListBean>? = null
    var hasNextPage: Boolean = false
}
