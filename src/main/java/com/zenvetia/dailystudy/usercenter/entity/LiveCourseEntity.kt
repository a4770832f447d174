/*
 * Holds one free live course as parsed from JSON and exposes it through the CourseItem interface,
 * so code written against CourseItem can show and open it. Most CourseItem members just read one
 * of the fields; a few share a field or are fixed to null. For parcelling, the whole entity
 * travels as one JSON string, written by writeToParcel and read back by CREATOR.
 */
package com.zenvetia.dailystudy.usercenter.entity

import android.os.Parcel
import android.os.Parcelable
import app.common.JsonUtils
import app.courseitem.CourseItem
import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A free (trial) live course as the course lists show it: its live room (liveId, videoId, videoType),
 * class, goods (itemNo, skuId), start time, the class teacher's WeChat, and whether it is still
 * locked for the user (isLock; playDuration: minutes a locked course may be watched).
 */
data class LiveCourseEntity(
    var videoId: Int? = null,
    var liveId: Int? = null,
    var videoType: Int? = null,
    var classId: Int? = null,
    var courseName: String? = null,
    var brandId: Int? = null,
    var skuId: Int? = null,
    var itemNo: String? = null,
    var taskdetailId: Int? = null,
    var coursesStartTime: String? = null,
    var systemTime: Long? = null,
    var groupId: Int? = null,
    var groupMemberTeacherId: Int? = null,
    var teacherName: String? = null,
    var teacherAvatar: String? = null,
    var teacherWxId: String? = null,
    var teacherWxQrUrl: String? = null,
    var coverPic: String? = null,
    var isLock: Boolean? = null,
    var playDuration: Int? = null,
    var preListenSignUp: Boolean? = null,
    override var liveStatus: Int = 0,
    override var isRemind: Boolean? = null,
    override var isUnlock: Boolean? = null,
) : CourseItem, IKeepEntity, Parcelable {
    /**
     * className and mCourseName both read courseName, and classTime and mLiveStartTime both read
     * coursesStartTime, so changing one of those fields changes both members.
     */
    override val className: String? get() = courseName
    override val mBrandId get() = brandId
    override val mClassId get() = classId
    override val mCourseName get() = courseName
    override val mGroupId get() = groupId
    override val mGroupMemberTeacherId get() = groupMemberTeacherId
    override val coursePic get() = coverPic
    override val classTime get() = coursesStartTime
    /**
     * The item id is the video id, not liveId.
     */
    override val mId get() = videoId
    override val mItemNo get() = itemNo
    override val mLiveId get() = liveId
    override val mLiveStartTime get() = coursesStartTime
    override val mSystemTime get() = systemTime
    /**
     * mTaskId, mIsWork and labelName have no field here and always give null.
     */
    override val mTaskId: Int? get() = null
    override val mTaskDetailId get() = taskdetailId
    override val mSkuId get() = skuId
    override val mTeacherWxId get() = teacherWxId
    override val tAvatar get() = teacherAvatar
    override val tName get() = teacherName
    override val mVideoType get() = videoType
    override val mIsWork: Boolean? get() = null
    override val labelName: String? get() = null

    /**
     * 0: the parcel holds only a string, no file descriptors.
     */
    override fun describeContents() = 0

    /** Parcelled as its JSON form, which [CREATOR] reads back. */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(JsonUtils.toJson(this))

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveCourseEntity> = object : Parcelable.Creator<LiveCourseEntity> {
            // If fromJson returns null, an entity with all defaults is returned, so the creator
            // never hands back null.
            override fun createFromParcel(p: Parcel) = JsonUtils.fromJson(p.readString(), LiveCourseEntity::class.java) ?: LiveCourseEntity()
            override fun newArray(size: Int) = arrayOfNulls<LiveCourseEntity>(size)
        }
    }
}
