/*
 * Maps a trial lesson's fields onto CourseItem one to one, apart from mSystemTime, mItemNo, the
 * group fields and labelName, which always return null. It is parcelled by turning the whole
 * object into a JSON string with JsonUtils and reading that string back in CREATOR, not field by
 * field.
 */
package com.zenvetia.dailystudy.learn.entity

import android.os.Parcel
import android.os.Parcelable
import app.common.JsonUtils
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
) : CourseItem, IKeepEntity, Parcelable {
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
    /**
     * hasWork is what list rows read as mIsWork, for example to show or hide the homework cell.
     */
    override val mIsWork get() = hasWork
    override val labelName: String? get() = null

    /**
     * Nothing special such as a file descriptor is written, so 0.
     */
    override fun describeContents() = 0

    /** Parcelled as its JSON form, which [CREATOR] reads back. */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(JsonUtils.toJson(this))

    companion object {
        // @JvmField exposes CREATOR as a static field, which the Parcelable machinery looks up by
        // that name.
        @JvmField
        val CREATOR: Parcelable.Creator<VideoEntity> = object : Parcelable.Creator<VideoEntity> {
            // If fromJson gives null, an empty VideoEntity comes back, whose isUnlock is the
            // default true rather than the value sent.
            override fun createFromParcel(p: Parcel) = JsonUtils.fromJson(p.readString(), VideoEntity::class.java) ?: VideoEntity()
            override fun newArray(size: Int) = arrayOfNulls<VideoEntity>(size)
        }
    }
}
