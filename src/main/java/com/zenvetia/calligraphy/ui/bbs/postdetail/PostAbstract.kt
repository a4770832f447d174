package com.zenvetia.calligraphy.ui.bbs.postdetail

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
            )
        }
    }
}
