package com.zenvetia.dailystudy.learn.entity

import app.courseitem.CourseItem
import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A live lesson of the user's formal course package: its lesson (id), live room (liveId, liveType:
 * 1 live), class and round (classId, taskId), start time, and the package's state when it was
 * listed (over, frozen, paused; locked: not yet open to the user).
 */
data class LivePlay(
    var id: Int? = null,
    var liveId: Int? = null,
    var liveType: Int? = null,
    var classId: String? = null,
    override var className: String? = null,
    var courseName: String? = null,
    var brandId: Int? = null,
    var skuId: Int? = null,
    var taskId: Int? = null,
    var taskDetailId: Int? = null,
    var taskType: Int? = null,
    var courseType: Int? = null,
    var liveStartTime: String? = null,
    var systemTime: Long? = null,
    var overDue: Boolean? = null,
    var freezing: Boolean? = null,
    var paused: Boolean? = null,
    var locked: Boolean? = null,
    var teacherName: String? = null,
    var teacherAvatar: String? = null,
    var teacherWxId: String? = null,
    var coverPic: String? = null,
    var packageClassName: String? = null,
) : CourseItem, IKeepEntity {
    override var liveStatus: Int = 0
    override var isRemind: Boolean? = null
    override var isUnlock: Boolean? = null

    /** The lesson's live room (roomStatus: 1 not open, 2 opening soon, 3 live, 4 replay, 5 ended). */
    var liveRoomStatus: LiveRoomStatus? = null
    var courseStartDate: String? = null
    /** Minutes the lesson lasts; playSeconds: seconds the user has watched. */
    var finishTime: Int? = null
    var playSeconds: Int? = null
    /** A download.DownloadStatus ordinal. */
    var videoDownloadStatus: Int? = null
    var lastStudyRecord: Boolean? = null
    /** 1: the lesson has material. */
    var isData: Int? = null

    /** Whether the lesson is locked for the user. */
    val isLock: Boolean? get() = locked

    override val mBrandId get() = brandId
    override val mClassId get() = classId?.toIntOrNull()
    override val mCourseName get() = courseName
    override val mGroupId: Int? get() = null
    override val mGroupMemberTeacherId: Int? get() = null
    override val coursePic get() = coverPic
    override val classTime get() = liveStartTime
    override val mId get() = id
    override val mItemNo: String? get() = null
    override val mLiveId get() = liveId
    override val mLiveStartTime get() = liveStartTime
    override val mSystemTime get() = systemTime
    override val mTaskId get() = taskId
    override val mTaskDetailId get() = taskDetailId
    override val mSkuId get() = skuId
    override val mTeacherWxId get() = teacherWxId
    override val tAvatar get() = teacherAvatar
    override val tName get() = teacherName
    override val mVideoType get() = liveType
    override val mIsWork: Boolean? get() = null
    override val labelName: String? get() = null
}

data class LiveRoomStatus(var roomStatus: Int? = null)
