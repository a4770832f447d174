package com.zenvetia.mall.entity

import com.zenvetia.dailystudy.learn.entity.CommonStatus

/**
 * A product line: a row of the shopping cart (id is the cart row; status CHECKED or UNCHECK;
 * publicStatus 1 when on sale), a product of an order, or an item of an order to confirm (productId is the SKU id).
 */
class GoodsItemEntity : CommonStatus() {
    var id: Int? = null
    var productId: Int = 0
    var productSpuId: Int? = null
    var productNum: Int = 1
    var stockNum: Int? = null
    var publicStatus: Int? = null
    var productName: String? = null
    var skuName: String? = null
    var thumbnail: String? = null
    var salePrice: Double? = null
}
