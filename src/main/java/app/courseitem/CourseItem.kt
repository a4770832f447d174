/*
 * Describes one course entry: mostly nullable, read-only data, with liveStatus, isRemind and
 * isUnlock mutable.
 */
package app.courseitem

interface CourseItem {
  /**
   * liveStatus is the only non-nullable member, so implementers always supply an Int.
   */
  var liveStatus : Int
  var isRemind :Boolean?
  val mBrandId: Int?
  val mClassId: Int?
  val mCourseName: String?
  val className: String?
  val mGroupId: Int?
  val mGroupMemberTeacherId: Int?
  val coursePic: String?
  val classTime: String?
  val mId: Int?
  val mItemNo: String?
  val mLiveId: Int?
  val mLiveStartTime: String?
  val mSystemTime: Long?
  val mTaskId: Int?
  val mTaskDetailId: Int?
  var isUnlock: Boolean?
  val mSkuId: Int?
  val mTeacherWxId: String?
  val tAvatar: String?
  val tName: String?
  val mVideoType: Int?
  val mIsWork: Boolean?
  val labelName: String?
  
}
