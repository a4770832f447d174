package com.zenvetia.mall.home.mall.bean

import com.zenvetia.calligraphy.base.IKeepEntity

/** A product card of the mall home (recommend banner, weekend picks, a category's goods). */
data class MallHomeProdBean(
    val productId: Int? = null,
    val productSpuId: Int? = null,
    val title: String? = null,
    val productType: Int? = null,
    val thumbnail: String? = null,
    val salePrice: Double? = null,
    val marketPrice: Double? = null
) : IKeepEntity

/** A goods category of the mall home: its tab name and its goods. */
data class MallCategoryBean(
    val id: Int = 0,
    val name: String = "",
    val skuList: List<MallHomeProdBean>? = null
) : IKeepEntity
