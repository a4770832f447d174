package com.zenvetia.dailystudy.usercenter.entity

/**
 * A page of course and system messages. A live-course message (msgSubType PAID or FREE) names the
 * room it leads to: liveId, liveType, roundId, courseId, classId, skuId.
 */
class CourseTipEntry {
    var list: List<ListBean>? = null
    var hasNextPage: Boolean = false

    class ListBean {
        var id: Int? = null
        var title: String? = null
        var content: String? = null
        var msgContent: String? = null
        var msgSubType: String? = null
        var pushTime: Long? = null
        var isTurnOut: Int? = null
        var courseName: String? = null
        var courseStartDate: Long? = null
        var liveId: Int? = null
        var liveType: Int = 0
        var roundId: Int? = null
        var courseId: Int? = null
        var classId: Int? = null
        var skuId: Int? = null
        var brandId: Int? = null
        var videoId: Int? = null
        var productPackageId: Int? = null
        var teacherWxId: String? = null
        var teacherWxQrUrl: String? = null
        var playDuration: Int? = null
        var isLock: Boolean? = null
        var isWork: Boolean? = null
        /** A system message's target: 1 topic (topicId), 2 post (taskId), 3 an app page (pageDetail path, pageJson params). */
        var pageType: Int? = null
        var topicId: Int? = null
        var taskId: Int? = null
        var pageDetail: String? = null
        var pageJson: String? = null
    }
}
