package com.zenvetia.calligraphy.ui.bbs.postdetail

import androidx.lifecycle.MutableLiveData
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostSkuDataObject
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostTypeEnum

/** The post detail page's name for its post. */
typealias PostDetailViewObject = PostAbstract

/** A praise row of the post detail. */
typealias PostPraise = PostPraiseListViewObject

/**
 * A post as its detail page shows it, made from the server's detail by [factory].
 */
class PostAbstract(
    val postId: Int,
    val title: String,
    val content: String,
    val postType: PostTypeEnum,
    val categoryName: String,
    val labels: List<String>,
    val images: List<String>,
    val videoUrl: String,
    val videoCover: String,
    val videoType: Int,
    val contentType: String,
    val avatarUrl: String,
    val topicName: String,
    browseCount: Int,
    val timestamp: Long,
    praiseCount: Int = 0,
    isPraised: Boolean = false,
    relationStatus: Int = 0,
    commentCount: Int = 0
) {
    val browseCount = MutableLiveData(browseCount)
    val praiseCount = MutableLiveData(praiseCount)
    val isPraised = MutableLiveData(isPraised)
    /** 1 while the current user follows the author. */
    val relationStatus = MutableLiveData(relationStatus)
    /** The author. */
    var userId = 0
    var nickName = ""
    var topicId = 0
    var topicFlag = 0
    var prefix = ""
    var newsType = ""
    var categoryId: Int? = null
    var thumbnailUrl = ""
    var trackId = ""
    var relatedId = 0
    var noteTitle = ""
    var viewFlag = 0
    var imageLayoutType = 0
    var imageWidth = 0
    var imageHeight = 0
    var imageSpacing = 0
    var autoPlayFlag = 0
    var playIndex = ""

    var privateFlag = 0
    var notePrivateFlag = 0
    val commentCount = MutableLiveData(commentCount)
    var skuName = ""
    var skuCode = ""
    var skuList = listOf<PostSkuDataObject>()
    var productId = 0
    var skuId = 0
    var classId = 0
    var classType = 0
    var courseId = 0
    var startTime = 0L

    val imageUrls: List<String>
        get() = images
    val imageList: List<String>?
        get() = images
    val coverUrl: String
        get() = videoCover
    /** The sku code of the post's work (16 is a dubbing). */
    val workType: String
        get() = skuCode
    /** Notes keep their own private flag; 1 is private. */
    val privateStatus: Int
        get() = if (postType == PostTypeEnum.NOTE) notePrivateFlag else privateFlag
    /** The author's id, which the header hands to the follow and user-page listeners. */
    val position: Int
        get() = userId
    /** The author's nickname, which the header hands along with a follow. */
    val replyId: String
        get() = nickName
    val userInfo: PostAbstract
        get() = this
    val isAvailable: Boolean
        get() = isValid

    /** A post with neither text nor media has nothing to show. */
    val isValid: Boolean
        get() = title.isNotEmpty() || content.isNotEmpty() || images.isNotEmpty() || videoUrl.isNotEmpty()

    fun interface Factory {
        /** Null when the response carries no post (a failed request). */
        fun create(entity: PostDetailEntityObject?, postId: Int): PostAbstract?
    }

    companion object {
        val factory = Factory { entity, postId ->
            if (entity == null) return@Factory null
            PostAbstract(
                postId = entity.taskId?.takeIf { it != 0 } ?: postId,
                title = entity.title ?: "",
                content = entity.content ?: "",
                // An unknown or missing type name gives OTHER, as in the post lists.
                postType = try { PostTypeEnum.valueOf(entity.courseType ?: "") } catch (e: IllegalArgumentException) { PostTypeEnum.OTHER },
                categoryName = entity.tagName ?: "",
                labels = entity.taskType ?: emptyList(),
                images = entity.picUrls ?: emptyList(),
                videoUrl = entity.videoUrl ?: "",
                videoCover = entity.coverPageUrl ?: "",
                videoType = entity.videoType ?: 0,
                contentType = (entity.contentType ?: 0).toString(),
                avatarUrl = entity.avatarUrl ?: "",
                topicName = entity.topicName ?: "",
                browseCount = entity.hits ?: 0,
                timestamp = entity.createTime ?: 0L,
                // Given at construction: the factory runs on the request's thread, where LiveData can't be set.
                praiseCount = entity.thumbsUpNum ?: 0,
                isPraised = entity.isLikeIt == 1,
                relationStatus = entity.attentionStatus ?: 0,
                commentCount = entity.replyNum ?: 0
            ).apply {
                privateFlag = entity.privateFlag ?: 0
                notePrivateFlag = entity.notePrivateFlag ?: 0
                skuName = entity.skuName ?: ""
                skuCode = entity.skuType ?: ""
                skuList = entity.skuIdValueList ?: listOf()
                productId = entity.productId ?: 0
                skuId = entity.skuId ?: 0
                classId = entity.classId ?: 0
                classType = entity.classType ?: 0
                courseId = entity.courseId ?: 0
                startTime = entity.startTime ?: 0L
                userId = entity.authorId ?: 0
                nickName = entity.nickName ?: ""
                topicId = entity.topicId ?: 0
                relatedId = entity.roundDetailId ?: 0
            }
        }
    }
}
