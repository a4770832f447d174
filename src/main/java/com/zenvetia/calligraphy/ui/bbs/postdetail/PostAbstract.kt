package com.zenvetia.calligraphy.ui.bbs.postdetail

import androidx.lifecycle.MutableLiveData
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostSkuDataObject
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostTypeEnum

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
    val contentType: Int,
    val avatarUrl: String,
    val topicName: String,
    val browseCount: Int,
    val timestamp: Long
) {
    var privateFlag = 0
    var notePrivateFlag = 0
    val commentCount = MutableLiveData(0)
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

    /** A post with neither text nor media has nothing to show. */
    val isValid: Boolean
        get() = title.isNotEmpty() || content.isNotEmpty() || images.isNotEmpty() || videoUrl.isNotEmpty()

    fun interface Factory {
        fun create(entity: PostDetailEntityObject, postId: Int): PostAbstract
    }

    companion object {
        val factory = Factory { entity, postId ->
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
                contentType = entity.contentType ?: 0,
                avatarUrl = entity.avatarUrl ?: "",
                topicName = entity.topicName ?: "",
                browseCount = entity.hits ?: 0,
                timestamp = entity.createTime ?: 0L
            ).apply {
                privateFlag = entity.privateFlag ?: 0
                notePrivateFlag = entity.notePrivateFlag ?: 0
                commentCount.value = entity.replyNum ?: 0
                skuName = entity.skuName ?: ""
                skuCode = entity.skuType ?: ""
                skuList = entity.skuIdValueList ?: listOf()
                productId = entity.productId ?: 0
                skuId = entity.skuId ?: 0
                classId = entity.classId ?: 0
                classType = entity.classType ?: 0
                courseId = entity.courseId ?: 0
                startTime = entity.startTime ?: 0L
            }
        }
    }
}
