/*
 * Binds a product's name and sale price into one row and colours the price from textColor, which
 * subclasses override to restyle the same layout.
 */
package com.zenvetia.dailystudy.usercenter.ui.vip.viewholder

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.ui.VipProd
import com.zenvetia.dailystudy.R
import com.zenvetia.module.dailylogic.databinding.ItemVipProdSelectBinding

/**
 * 选中的会员商品：名称与价格
 */
open class VipProdSelectHolder(binding: ItemVipProdSelectBinding) : RecyclerView.ViewHolder(binding.root) {
    private val name: TextView = itemView.findViewById(R.id.vip_prod_name)
    private val price: TextView = itemView.findViewById(R.id.vip_prod_price)

    /**
     * Must be a colour string Color.parseColor accepts, or bind() throws.
     */
    protected open val textColor: String = "#FA5050"

    fun bind(prod: VipProd) {
        name.text = prod.productName.orEmpty()
        // A null price shows as 0.0元.
        price.text = "${prod.salePrice ?: 0.0}元"
        price.setTextColor(Color.parseColor(textColor))
    }
}
