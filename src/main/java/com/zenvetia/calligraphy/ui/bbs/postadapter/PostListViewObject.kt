/*
 * Flattens a post entity into a display model for a post list, replacing nulls with empty strings,
 * empty lists or zero. Follow state, like state, thumbs-up count and comment count are
 * MutableLiveData, so bound views can observe changes made in place. Every other field is a plain
 * var set once by fromEntity. fromEntity builds a fresh object per entity and installs its own
 * LiveData instances in place of the constructor defaults.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import androidx.lifecycle.MutableLiveData
import com.zenvetia.calligraphy.mmkv.bean.UserVip

open class PostListViewObject() {
     var authorId: Int = 0
     var nickName = ""
     var avatarUrl = ""
     var createTimeText = ""
     /**
      * Holds 0, 1 or -1, as mapped from attentionStatus in fromEntity.
      */
     var attentionState = MutableLiveData<Int>(0)
     var taskId = 0
     var content = ""
     var picUrls = listOf<String>()
     var tagName = ""
     var taskType = listOf<String>()
     var likeStatus = MutableLiveData<Boolean>(false)
     var thumbsUpNum = MutableLiveData<Int>(0)
     var replyList = listOf<PostListCommentViewObject>()
     var commentNum = MutableLiveData<Int>(0)
     var hits = 0
     var mouldName = ""
     var skuType = ""
     var formatType = ""
     var videoUrl = ""
     var coverPageUrl = ""
     var roundDetailId = 0
     var title = ""
     var source = ""
     var contentType  = 0
     var videoRatio = 0
     /**
      * The FREE default only holds for objects not built by fromEntity, which falls back to OTHER
      * instead.
      */
     var courseType = PostTypeEnum.FREE
    var skuName = ""
    var skuList = listOf<PostSkuDataObject>()

    var topicId = 0
    var topicName = ""
    var noteType = 0
    var courseName = ""

    var essence = 0
    var recommend = 0
    var top = 0
    var topicPicUrl = ""
    var liveId = 0
    var liveTime = 0L
    var classId = 0
    var classType = 0
    var protectedStatus = 0

    var courseId = 0

    var mpId = 0
    var thanksNum = 0
    var onlookersNum = 0
    var vipList = listOf<UserVip>()
    var picFrameId = 0


    var sceneId = 0
    var mpAuthorName = ""
    var mpDynasty = ""
    var showType = 0
    var mpList = listOf<PaintingListViewObject>()



    companion object {
        // Returns null only for a null entity. Otherwise every field is filled, and absent values
        // become empty strings, empty lists or zero.
        fun fromEntity(entity: PostListEntityObject?): PostListViewObject? {
            if (entity == null) {
                return null
            } else {
                val viewObject = PostListViewObject()
                viewObject.authorId = entity.authorId ?: 0
                viewObject.nickName = entity.nickName ?: ""
                // Avatar and picture URLs are trimmed of surrounding whitespace; other strings are
                // kept as given.
                viewObject.avatarUrl = entity.avatarUrl?.trim() ?: ""
                // A missing createTime becomes 0, which is far more than a month old and so
                // formats as an absolute date.
                viewObject.createTimeText = formatRelativeTime(entity.createTime ?: 0)
                // Collapses the status into three values. 0 or 2 give 0, 1 or 3 give 1, 4 gives
                // -1, and null or any other value gives 0; for example, 3 yields 1.
                viewObject.attentionState = MutableLiveData(
                    when (entity.attentionStatus) {
                        0,2 -> 0
                        1,3 -> 1
                        4-> -1
                        else -> 0
                    })
                viewObject.taskId = entity.taskId ?: 0
                viewObject.content = entity.content ?: ""
                viewObject.picUrls = entity.picUrls?.map { it.trim() } ?: listOf()
                viewObject.tagName = entity.tagName ?: ""
                viewObject.taskType = entity.taskType ?: listOf()
                // Like state and thumbs-up count are taken from the entity without a default here,
                // wrapped in new LiveData that holds the value immediately.
                viewObject.likeStatus = MutableLiveData(entity.isLikeIt())
                viewObject.thumbsUpNum = MutableLiveData(entity.thumbsUpNum)
                viewObject.replyList = PostListCommentViewObject.fromEntities(entity.replyList ?: listOf())
                // Unlike the fields above, this posts to the main thread, so commentNum.value
                // stays 0 until the main looper runs the posted task.
                viewObject.commentNum.postValue(entity.commentNum ?: 0)

                viewObject.hits = entity.hits ?: 0
                viewObject.mouldName = entity.mouldName ?: ""
                viewObject.skuType = entity.skuType ?: ""
                viewObject.formatType = entity.formatType ?: ""
                viewObject.videoUrl = entity.videoUrl ?: ""
                viewObject.coverPageUrl = entity.coverPageUrl ?: ""
                viewObject.roundDetailId = entity.roundDetailId ?: 0
                viewObject.title = entity.title ?: ""
                viewObject.source = entity.source ?: ""
                viewObject.contentType = entity.contentType ?: 0
                viewObject.videoRatio = entity.videoRatio ?: 0
                // valueOf needs an exact, case-sensitive enum name. Null becomes an empty string,
                // so it and any unknown name throw and land on OTHER.
                viewObject.courseType = try {
                    PostTypeEnum.valueOf(entity.courseType ?: "")
                } catch (e: Exception) {
                    PostTypeEnum.OTHER
                }
                viewObject.skuName = entity.skuName ?: ""
                viewObject.skuList = entity.skuIdValueList ?: listOf()

                viewObject.topicId = entity.topicId ?: 0
                viewObject.topicName = entity.topicName ?: ""
                // The flag accessors return nullable values, and null counts as 0.
                viewObject.essence = entity.isEssence() ?: 0
                viewObject.recommend = entity.isRecommend() ?: 0
                viewObject.top = entity.isTop() ?: 0
                viewObject.topicPicUrl = entity.topicPicUrl ?: ""
                viewObject.noteType = entity.noteType ?: 0
                viewObject.courseName = entity.courseName ?: ""
                viewObject.liveId = entity.liveId ?: 0
                viewObject.liveTime = entity.liveTime ?: 0
                viewObject.classId = entity.classId ?: 0
                viewObject.classType = entity.classType ?: 0
                viewObject.protectedStatus = entity.isProtected() ?: 0
                viewObject.courseId = entity.courseId ?: 0
                viewObject.mpId = entity.mpId ?: 0
                viewObject.thanksNum = entity.thanksNum ?: 0
                viewObject.onlookersNum = entity.onlookersNum ?: 0
                viewObject.vipList = entity.vipList ?: listOf()
                viewObject.picFrameId = entity.picFrameId ?: 0

                viewObject.sceneId = entity.sceneId ?: 0
                viewObject.mpAuthorName = entity.mpAuthorName ?: ""
                viewObject.mpDynasty = entity.mpDynasty ?: ""
                viewObject.showType = entity.showType ?: 0
                // Non-null lists are assigned by reference, so this object and the entity share
                // the same list instances.
                viewObject.mpList = entity.mpList ?: listOf()



                return viewObject
            }
        }
    }
}
