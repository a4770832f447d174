package com.zenvetia.calligraphy.ui.bbs.makepic

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A banner of the picture-frame maker's main screen (bannerList).
 */
data class MakePicMainBannerDataObject(
    var imageUrl: String? = null,
    var linkUrl: String? = null
) : IKeepEntity
