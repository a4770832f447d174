package com.zenvetia.mall.cart

import com.zenvetia.mall.entity.GoodsItemEntity

/** What a cart row asks of the cart screen. */
interface CartGoodsListener {
    fun decreaseQuantity(entity: GoodsItemEntity)
    fun increaseQuantity(entity: GoodsItemEntity)
    fun deleteGoods(entity: GoodsItemEntity)
    fun onItemCheckChanged(entity: GoodsItemEntity, isChecked: Boolean)
    fun onGoodsCardClick(entity: GoodsItemEntity)
}
