/*
 * Asks the repository to cancel the collect on the post. A true success lowers the like count,
 * clears the liked flag and removes the current user's entries from the praise list. A failure
 * posts its description instead.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostPraiseListViewObject as PostPraise

suspend fun UnPraisePost(model: BBSBaseViewModel, postId: Int, fragment: PaintingDetailFragment) {
    val result = model.repo.cancelCollect(postId)
    // A success with false or null value leaves every field and message untouched.
    if (result.isSuccess() && result.value == true) {
        // A null count counts as 0, so it can drop to -1.
        fragment.detailViewModel.getThumbsupNum().let { live ->
            live.value = (live.value ?: 0) - 1
        }
        fragment.detailViewModel.getLiked().value = false
        fragment.praiseViewModel.praisesLive.let { live ->
            val newList = mutableListOf<PostPraise>().apply {
                (live.value ?: emptyList()).forEach(::add)
                // Removes every entry whose userId matches, including duplicates left by repeated
                // praises.
                removeAll(IsCurrentUserFilter.FILTER)
            }
            live.value = newList
        }
    } else if (!result.isSuccess()) {
        // Failures go through postValue.
        model.stringLiveData.postValue(result.rsdesp)
    }
}
