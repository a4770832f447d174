/*
 * Reuses the selected-product row and swaps only the price colour, which the parent's bind()
 * reads.
 */
package com.zenvetia.dailystudy.usercenter.ui.vip.viewholder

import com.zenvetia.module.dailylogic.databinding.ItemVipProdSelectBinding

/**
 * 未选中的会员商品：同一布局，价格灰色
 */
class VipProdUnselectHolder(binding: ItemVipProdSelectBinding) : VipProdSelectHolder(binding) {
    override val textColor: String = "#999999"
}
