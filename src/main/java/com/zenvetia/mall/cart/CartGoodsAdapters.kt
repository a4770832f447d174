/*
 * Binds cart rows for two lists that share one holder and one adapter body: CartGoodsValidAdapter
 * for rows that can be bought, and CartGoodsInvalidAdapter, which only flips the valid flag. Every
 * action on a row (check, count, delete, tap) goes to the adapter's CartGoodsListener, and the
 * holder keeps no state of its own. updateList replaces the whole list and redraws every row.
 */
package com.zenvetia.mall.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.NumberFormatUtils
import com.zenvetia.mall.entity.GoodsItemEntity
import com.zenvetia.module.dailylogic.R

/** A cart row: name, SKU, price and count; valid rows can be checked and their count changed. */
class CartGoodsHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val check: CheckBox = view.findViewById(R.id.cb_goods)
    private val name: TextView = view.findViewById(R.id.tv_goods_name)
    private val sku: TextView = view.findViewById(R.id.tv_goods_sku)
    private val price: TextView = view.findViewById(R.id.tv_goods_price)
    private val num: TextView = view.findViewById(R.id.tv_goods_num)

    fun bind(item: GoodsItemEntity, valid: Boolean, listener: CartGoodsListener) {
        name.text = item.productName
        sku.text = if (valid) item.skuName else "已失效"
        // A null price is shown as 0 through the same formatter.
        price.text = "¥" + NumberFormatUtils.formatPrice(item.salePrice ?: 0.0)
        num.text = "${item.productNum}"
        // The listener is removed before isChecked is set, so restoring a recycled row's state
        // does not fire the previous row's callback.
        check.setOnCheckedChangeListener(null)
        check.isChecked = item.status == "CHECKED"
        // INVISIBLE keeps the check box's space in the layout, unlike the GONE used for the
        // quantity block.
        check.visibility = if (valid) View.VISIBLE else View.INVISIBLE
        // Only a press reports a change; isPressed filters out changes made in code.
        check.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) listener.onItemCheckChanged(item, isChecked)
        }
        itemView.findViewById<View>(R.id.layout_quantity).visibility = if (valid) View.VISIBLE else View.GONE
        itemView.findViewById<View>(R.id.iv_reduce).setOnClickListener { listener.decreaseQuantity(item) }
        itemView.findViewById<View>(R.id.iv_add).setOnClickListener { listener.increaseQuantity(item) }
        itemView.findViewById<View>(R.id.tv_goods_delete).setOnClickListener { listener.deleteGoods(item) }
        itemView.setOnClickListener { listener.onGoodsCardClick(item) }
    }

    companion object {
        fun create(parent: ViewGroup) =
            CartGoodsHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cart_goods, parent, false))
    }
}

open class CartGoodsValidAdapter(
    private var items: List<GoodsItemEntity>,
    private val listener: CartGoodsListener
) : RecyclerView.Adapter<CartGoodsHolder>() {
    /**
     * Read in onBindViewHolder for every row; the subclass overrides it to false so the same rows
     * bind as invalid.
     */
    protected open val valid = true

    fun updateList(list: List<GoodsItemEntity>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CartGoodsHolder.create(parent)

    override fun onBindViewHolder(holder: CartGoodsHolder, position: Int) = holder.bind(items[position], valid, listener)
}

/** The rows no longer on sale or out of stock: they can only be deleted. */
class CartGoodsInvalidAdapter(items: List<GoodsItemEntity>, listener: CartGoodsListener) :
    CartGoodsValidAdapter(items, listener) {
    override val valid = false
}
