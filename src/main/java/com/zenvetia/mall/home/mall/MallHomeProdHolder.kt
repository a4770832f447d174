/*
 * Binds one product card to a row view and wires its taps. The card itself opens the product
 * detail page by SPU id, and the add button forwards the item to a callback supplied by the
 * caller. The goods lists and the recommend banner both make their rows through create and fill
 * them through bind.
 */
package com.zenvetia.mall.home.mall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.NumberFormatUtils
import com.zenvetia.mall.home.mall.bean.MallHomeProdBean
import com.zenvetia.mall.product.MallProductDetailActivity
import com.zenvetia.module.dailylogic.R

/** A goods card of the mall home: title and price; a tap opens the product, "加购" hands it to [onAdd]. */
class MallHomeProdHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val title: TextView = view.findViewById(R.id.tv_mall_prod_title)
    private val price: TextView = view.findViewById(R.id.tv_mall_prod_price)
    private val add: View = view.findViewById(R.id.tv_mall_prod_add)

    fun bind(item: MallHomeProdBean, onAdd: ((MallHomeProdBean) -> Unit)?) {
        title.text = item.title
        // A missing sale price is formatted as 0.0 rather than left blank.
        price.text = "¥" + NumberFormatUtils.formatPrice(item.salePrice ?: 0.0)
        // With no callback the add button leaves the layout, as on the category page, whose goods
        // adapter has no callback.
        add.visibility = if (onAdd == null) View.GONE else View.VISIBLE
        // Both listeners are set again on every bind, so a recycled row always acts on the item it
        // now shows.
        add.setOnClickListener { onAdd?.invoke(item) }
        itemView.setOnClickListener {
            // A null SPU id is sent as 0.
            it.context.startActivity(MallProductDetailActivity.createIntent(it.context, item.productSpuId ?: 0))
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            MallHomeProdHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_mall_home_prod, parent, false))
    }
}
