package com.zenvetia.calligraphy.base.bean

/** An uploaded picture: where it can be had, its name, kind and size (bytes, and pixels). */
data class BfUploadImageBean(
    var linkUrl: String? = null,
    var size: Int? = null,
    var name: String? = null,
    var width: Int? = null,
    var linkType: String? = null,
    var height: Int? = null
)
