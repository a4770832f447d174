package com.zenvetia.mall.home

import com.zenvetia.calligraphy.base.IKeepEntity

/** A product picked on a goods list, handed to the SKU choice dialog with the quantity to add. */
data class GoodListDataObject(
    val productId: Int? = null,
    val productSpuId: Int? = null,
    val title: String? = null,
    val productType: Int? = null,
    val num: Int = 1,
    val thumbnail: String? = null
) : IKeepEntity
