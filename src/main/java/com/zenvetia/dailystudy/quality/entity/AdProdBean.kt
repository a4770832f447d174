package com.zenvetia.dailystudy.quality.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** The product an ad sells (by its productSkuId): title, pictures, labels and sales. */
data class AdProdBean(
    var productTitle: String? = null,
    var headImg: String? = null,
    var descInfoImgs: String? = null,
    var labelList: List<String>? = null,
    var saleCount: Int? = null
) : IKeepEntity
