package com.zenvetia.dailystudy.learn.entity

import app.courseitem.CourseItem
import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A lesson of a trial class the user joined (so it is open to the user: isUnlock): its live room
 * (liveId, videoType 1 live, 7 recorded), class, round detail and start time.
 */
data class VideoEntity(
    var id: Int? = null,
    var liveId: Int? = null,
    var videoType: Int? = null,
    var classId: Int? = null,
    override var className: String? = null,
    var courseName: String? = null,
    var brandId: Int? = null,
    var skuId: Int? = null,
    var taskId: Int? = null,
    var taskDetailId: Int? = null,
    var liveStartTime: String? = null,
    var teacherName: String? = null,
    var teacherAvatar: String? = null,
    var teacherWxId: String? = null,
    var coverPic: String? = null,
    var hasWork: Boolean? = null,
    override var liveStatus: Int = 0,
    override var isRemind: Boolean? = null,
    override var isUnlock: Boolean? = true,
) : CourseItem, IKeepEntity {
    override val mBrandId get() = brandId
    override val mClassId get() = classId
    override val mCourseName get() = courseName
    override val mGroupId: Int? get() = null
    override val mGroupMemberTeacherId: Int? get() = null
    override val coursePic get() = coverPic
    override val classTime get() = liveStartTime
    override val mId get() = id
    override val mItemNo: String? get() = null
    override val mLiveId get() = liveId
    override val mLiveStartTime get() = liveStartTime
    override val mSystemTime: Long? get() = null
    override val mTaskId get() = taskId
    override val mTaskDetailId get() = taskDetailId
    override val mSkuId get() = skuId
    override val mTeacherWxId get() = teacherWxId
    override val tAvatar get() = teacherAvatar
    override val tName get() = teacherName
    override val mVideoType get() = videoType
    override val mIsWork get() = hasWork
    override val labelName: String? get() = null
}
