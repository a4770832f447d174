package com.zenvetia.calligraphy.ui.bbs.page

import android.content.Intent
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject

/**
 * The list post a page screen opened in PostDetailActivity. When the detail returns, its counts
 * are copied back into the post; a detail that was deleted ("bundleDataExt3") runs updatePost,
 * which removes the post from the list.
 */
class PostDetailHolder {
    private var post: PostListViewObject? = null
    private var position = -1
    private var updatePost: (() -> Unit)? = null

    fun setPost(post: PostListViewObject) {
        this.post = post
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setUpdatePost(updatePost: () -> Unit) {
        this.updatePost = updatePost
    }

    fun onResult(data: Intent?) {
        data ?: return
        if (data.getBooleanExtra("bundleDataExt3", false)) {
            updatePost?.invoke()
        } else post?.let {
            val count = data.getIntExtra("bundleDataExt", -1)
            if (count >= 0) it.thumbsUpNum.value = count
            (data.getSerializableExtra("bundleDataExt1") as? Boolean)?.let { like -> it.likeStatus.value = like }
            (data.getSerializableExtra("bundleDataExt2") as? Int)?.let { num -> it.commentNum.value = num }
        }
        post = null
        updatePost = null
    }
}
