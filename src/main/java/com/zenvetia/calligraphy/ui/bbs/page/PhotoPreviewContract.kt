package com.zenvetia.calligraphy.ui.bbs.page

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject

/**
 * Opens a prepared photo preview intent and returns [post, thumbs-up count, like status,
 * comment count, open detail], the post being the one set by setViewObject before launch.
 * An empty array means nothing came back.
 */
class PhotoPreviewContract : ActivityResultContract<Intent, Array<Any?>>() {
    private var viewObject: PostListViewObject? = null

    fun setViewObject(viewObject: PostListViewObject) {
        this.viewObject = viewObject
    }

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Array<Any?> {
        val post = viewObject
        if (intent == null || post == null) return arrayOf()
        return arrayOf(
            post,
            intent.getIntExtra("bundleDataExt", post.thumbsUpNum.value ?: 0),
            intent.getBooleanExtra("bundleDataExt1", post.likeStatus.value ?: false),
            intent.getIntExtra("bundleDataExt2", post.commentNum.value ?: 0),
            intent.getBooleanExtra("bundleDataExt3", false)
        )
    }
}
