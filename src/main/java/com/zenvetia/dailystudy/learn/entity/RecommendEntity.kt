/*
 * Adapts a recommended class to CourseItem so it can sit in the same course lists as lessons: only
 * id, title, cover and teacher come from the data, and every other read-only CourseItem field
 * returns null.
 */
package com.zenvetia.dailystudy.learn.entity

import app.courseitem.CourseItem
import com.zenvetia.calligraphy.base.IKeepEntity

/** A class recommended to a user who has no formal class yet, a row of the learn tab's recommended courses. */
data class RecommendEntity(
    var id: Int? = null,
    var title: String? = null,
    var coverUrl: String? = null,
    var teacherName: String? = null,
) : CourseItem, IKeepEntity {
    /**
     * Only liveStatus, isRemind and isUnlock are mutable; they start as 0 or null and can be set
     * by whatever shows the item.
     */
    override var liveStatus: Int = 0
    override var isRemind: Boolean? = null
    override var isUnlock: Boolean? = null
    override val mBrandId: Int? get() = null
    override val mClassId: Int? get() = null
    /**
     * title serves as the course name, so lists that show mCourseName show the recommendation's
     * title.
     */
    override val mCourseName get() = title
    override val className: String? get() = null
    override val mGroupId: Int? get() = null
    override val mGroupMemberTeacherId: Int? get() = null
    override val coursePic get() = coverUrl
    override val classTime: String? get() = null
    override val mId get() = id
    override val mItemNo: String? get() = null
    override val mLiveId: Int? get() = null
    override val mLiveStartTime: String? get() = null
    override val mSystemTime: Long? get() = null
    override val mTaskId: Int? get() = null
    override val mTaskDetailId: Int? get() = null
    override val mSkuId: Int? get() = null
    override val mTeacherWxId: String? get() = null
    override val tAvatar: String? get() = null
    override val tName get() = teacherName
    override val mVideoType: Int? get() = null
    override val mIsWork: Boolean? get() = null
    override val labelName: String? get() = null
}
