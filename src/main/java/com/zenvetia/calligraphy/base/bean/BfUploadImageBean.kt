package com.zenvetia.calligraphy.base.bean

/** An uploaded picture: where it can be had and its size in pixels. */
data class BfUploadImageBean(
    var linkUrl: String? = null,
    var width: Int = 0,
    var height: Int = 0
)
