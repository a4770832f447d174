/*
 * Holds one feed post as parsed from server JSON. Nearly every field is nullable, with a default
 * of zero, empty or null, so missing keys still leave usable values. thumbsUpNum is the only
 * non-null number. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor. The flag fields take their JSON keys through SerializedName, which
 * leaves the is-names free for the accessor functions. Parcelable lets the post be passed between
 * screens.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import com.zenvetia.calligraphy.base.IKeepEntity
import com.zenvetia.calligraphy.mmkv.bean.UserVip

/**
 * A post of a feed as the server sends it; PostListViewObject.fromEntity turns it into a list row.
 * The 0/1 flags (isLikeIt, isEssence, isRecommend, isTop, isProtected) are read through the
 * functions of the same names.
 */
@Parcelize
class PostListEntityObject(
    var authorId: Int? = 0,
    var nickName: String? = "",
    var avatarUrl: String? = "",
    var createTime: Long? = 0,
    var attentionStatus: Int? = 0,
    var taskId: Int? = 0,
    var content: String? = "",
    var picUrls: List<String>? = null,
    var tagName: String? = "",
    var taskType: List<String>? = null,
    @SerializedName("isLikeIt") var likeIt: Int? = 0,
    var thumbsUpNum: Int = 0,
    var replyList: List<PostListCommentEntityObject>? = null,
    var commentNum: Int? = 0,
    var hits: Int? = 0,
    var mouldName: String? = "",
    var skuType: String? = "",
    var formatType: String? = "",
    var videoUrl: String? = "",
    var coverPageUrl: String? = "",
    var roundDetailId: Int? = 0,
    var title: String? = "",
    var source: String? = "",
    var contentType: Int? = 0,
    var videoRatio: Int? = 0,
    var courseType: String? = "",
    var skuName: String? = "",
    var skuIdValueList: List<PostSkuDataObject>? = null,
    var topicId: Int? = 0,
    var topicName: String? = "",
    @SerializedName("isEssence") var essence: Int? = 0,
    @SerializedName("isRecommend") var recommend: Int? = 0,
    @SerializedName("isTop") var top: Int? = 0,
    var topicPicUrl: String? = "",
    var noteType: Int? = 0,
    var courseName: String? = "",
    var liveId: Int? = 0,
    var liveTime: Long? = 0,
    var classId: Int? = 0,
    var classType: Int? = 0,
    @SerializedName("isProtected") var protectedStatus: Int? = 0,
    var courseId: Int? = 0,
    var mpId: Int? = 0,
    var thanksNum: Int? = 0,
    var onlookersNum: Int? = 0,
    var vipList: List<UserVip>? = null,
    var picFrameId: Int? = 0,
    var sceneId: Int? = 0,
    var mpAuthorName: String? = "",
    var mpDynasty: String? = "",
    var showType: Int? = 0,
    var mpList: List<PaintingListViewObject>? = null
) : IKeepEntity, Parcelable {
    // Only the value 1 counts as liked, so null, 0 or any other number reads as not liked.
    fun isLikeIt(): Boolean = likeIt == 1
    // Unlike isLikeIt, these four return the raw Int? unchanged, so callers must compare the value
    // themselves and may get null.
    fun isEssence(): Int? = essence
    fun isRecommend(): Int? = recommend
    fun isTop(): Int? = top
    fun isProtected(): Int? = protectedStatus
}
