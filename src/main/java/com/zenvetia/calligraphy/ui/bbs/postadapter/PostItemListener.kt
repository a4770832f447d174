/*
 * Receives an action on a post, with an optional callback for the result.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

interface PostItemListener {
    fun onPostAction(post: PostListViewObject, onResult: (() -> Unit)?)
}
