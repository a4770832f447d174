/*
 * Wraps PostListViewObject.fromEntity as a function object, so it can be passed to
 * PageResponseDataObject.transform.
 */
package com.zenvetia.calligraphy.ui.bbs

import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListEntityObject
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject

/**
 * Maps a post entity to its list view object.
 */
internal class PostItemMapper private constructor() : (PostListEntityObject) -> PostListViewObject {
    override fun invoke(it: PostListEntityObject): PostListViewObject {
        // If fromEntity returns null, this throws NullPointerException instead of passing the null
        // on.
        return PostListViewObject.fromEntity(it)!!
    }

    companion object {
        val instance = PostItemMapper()
    }
}
