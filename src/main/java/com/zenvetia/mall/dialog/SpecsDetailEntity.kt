package com.zenvetia.mall.dialog

/** A product (SPU) with its SKUs, as the SKU choice dialog shows it. */
class SpecsDetailEntity(
    var productSpuId: Int? = null,
    var title: String? = null,
    var thumbnail: String? = null,
    var minSalePrice: Double? = null,
    var maxSalePrice: Double? = null,
    var marketPrice: Double? = null,
    var creditDeductionAmount: Double? = null,
    var totalStock: Int? = null,
    var skuList: List<SpecsDetailListBean>? = null,
)

/** One SKU of a product. */
class SpecsDetailListBean(
    var productSkuId: Int? = null,
    var skuName: String? = null,
    var thumbnail: String? = null,
    var salePrice: Double? = null,
    var marketPrice: Double? = null,
    var skuStock: Int? = null,
    var creditDeductionAmount: Double? = null,
)
