/*
 * Distinguishes the two kinds of entry a post detail shows: comments and praises.
 */
package com.zenvetia.calligraphy.ui.bbs.postdetail

enum class PostDetailType{
    TYPE_COMMENT, // 评论
    TYPE_PRAISE   // 点赞
}
