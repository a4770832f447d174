/*
 * Callback asked to open the detail view for a given post.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

interface PostDetailListener {
    //fromType 来源类型，默认0
    //tabIndex 位置
    fun intentPostDetail(postObject: PostListViewObject, fromType: Int = 0, tabIndex: Int = 0)
}
