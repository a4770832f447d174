package com.zenvetia.calligraphy.ui.bbs.postadapter

/**
 * index points into picUrls, the images of postObject.
 */
interface ImagesClickListener {
    //postObject 当前操作对象
    //picUrls 当前帖子中的图片
    //index 当前所点击的图片index
    fun onImagesClick(
        postObject: PostListViewObject,
        picUrls: List<String>,
        index: Int
    )
}
