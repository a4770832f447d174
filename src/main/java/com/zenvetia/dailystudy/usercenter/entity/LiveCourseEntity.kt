package com.zenvetia.dailystudy.usercenter.entity

import app.courseitem.CourseItem

/**
 * A free live lesson the discover page recommends: its class, room and teacher, and whether the
 * user signed up for it. liveStatus: 1, 2 not started; 3 live; 4 replay; 5 replay not made yet.
 */
data class LiveCourseEntity(
    var classId: Int? = null,
    var courseName: String? = null,
    override var coursePic: String? = null,
    var liveId: Int? = null,
    var videoId: Int? = null,
    var videoType: Int? = null,
    var taskdetailId: Int? = null,
    var itemNo: String? = null,
    var skuId: Int? = null,
    var brandId: Int? = null,
    var groupId: Int? = null,
    var groupMemberTeacherId: Int? = null,
    var teacherWxId: String? = null,
    var teacherWxQrUrl: String? = null,
    var teacherName: String? = null,
    var coursesStartTime: String? = null,
    var playDuration: Int? = null,
    var isLock: Boolean? = null,
    var preListenSignUp: Boolean? = null,
    override var liveStatus: Int = 0,
    override var isRemind: Boolean? = null,
    override var isUnlock: Boolean? = null,
) : CourseItem {
    override val mBrandId get() = brandId
    override val mClassId get() = classId
    override val mCourseName get() = courseName
    override val className get() = courseName
    override val mGroupId get() = groupId
    override val mGroupMemberTeacherId get() = groupMemberTeacherId
    override val classTime get() = coursesStartTime
    override val mId get() = videoId
    override val mItemNo get() = itemNo
    override val mLiveId get() = liveId
    override val mLiveStartTime get() = coursesStartTime
    override val mSystemTime: Long? get() = null
    override val mTaskId: Int? get() = null
    override val mTaskDetailId get() = taskdetailId
    override val mSkuId get() = skuId
    override val mTeacherWxId get() = teacherWxId
    override val tAvatar: String? get() = null
    override val tName get() = teacherName
    override val mVideoType get() = videoType
    override val mIsWork: Boolean? get() = null
    override val labelName: String? get() = null
}
