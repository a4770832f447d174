package com.zenvetia.mall.entity

/** The user's cart: its rows and the amounts of the checked ones. */
class ShoppingCartGoodsEntity(
    var productList: List<GoodsItemEntity>? = null,
    var totalAmount: Double? = null,
    var discountsAmount: Double? = null,
)
