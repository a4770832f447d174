/*
 * Function object that turns each post entity into its list display object.
 */
package com.zenvetia.calligraphy.ui.bbs

import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListEntityObject
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject

object CommentPostMapper:(PostListEntityObject)->PostListViewObject {
    override fun invoke(entity: PostListEntityObject): PostListViewObject {
        // A null from fromEntity throws here.
        return PostListViewObject.fromEntity(entity)!!
    }
}
