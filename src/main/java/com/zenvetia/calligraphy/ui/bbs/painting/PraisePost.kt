/*
 * Asks the repository whether the post may be praised. Only a successful result whose value is
 * true updates the fragment's like count, liked flag and praise list locally. A failed call
 * instead posts its description to stringLiveData.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostPraiseListViewObject as PostPraise

/**
 * @className PraisePost
 * @packageName com.zenvetia.calligraphy.ui.bbs.painting
 */
suspend fun PraisePost(model: BBSBaseViewModel, postId: Int, fragment: PaintingDetailFragment) {
    val result = model.repo.checkAllowed(postId)
    // A successful result whose value is false or null falls through both branches, so nothing
    // changes and no message appears.
    if (result.isSuccess() && result.value == true) {
        // A null count counts as 0, so the first praise shows 1.
        fragment.detailViewModel.getThumbsupNum().let { live ->
            live.value = (live.value ?: 0) + 1
        }
        fragment.detailViewModel.getLiked().value = true
        fragment.praiseViewModel.praisesLive.let { live ->
            val newList = mutableListOf<PostPraise>().apply {
                (live.value ?: emptyList()).forEach(::add)
                add(PostPraise.createForCurrentUser())
            }
            // Assigns a fresh copy rather than mutating the old list, so observers receive a new
            // value.
            live.value = newList
        }
    } else if (!result.isSuccess()) {
        model.stringLiveData.postValue(result.rsdesp)
    }
}
