package com.zenvetia.dailystudy.usercenter.order.entity

import com.zenvetia.mall.entity.GoodsItemEntity

/** An order of the user's order list. */
class OrderListBean(
    var orderNo: String = "",
    var orderStatus: String? = null,
    var receivableAmount: Double? = null,
    var totalAmount: Double? = null,
    var totalOfferAmount: Double? = null,
    var offerAmount: Double? = null,
    var productList: List<GoodsItemEntity>? = null,
)
