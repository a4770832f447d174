/*
 * Fills one address row from an AddressListEntity and sends its clicks to the AddressItemListener
 * the adapter gives it.
 */
package com.zenvetia.mall.address

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.mall.entity.AddressListEntity
import com.zenvetia.module.dailylogic.R
import com.zenvetia.module.dailylogic.databinding.AddressListItemBinding

/** An address row: receiver, phone, full address, default mark and (when showEdit) the edit button. */
class AddressListViewHolder(
    private val binding: AddressListItemBinding,
    private val listener: AddressItemListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AddressListEntity?, showEdit: Boolean, itemStyle: Int) {
        val root = binding.root
        root.findViewById<TextView>(R.id.tv_name).text = item?.userName ?: ""
        root.findViewById<TextView>(R.id.tv_phone).text = item?.telNumber ?: ""
        // Null parts are dropped before joining, so province "A", city null, county "C" and detail
        // "D" give "A C D" with no doubled space.
        root.findViewById<TextView>(R.id.tv_address).text = listOfNotNull(
            item?.provinceName, item?.cityName, item?.countyName, item?.detailInfo
        ).joinToString(" ")
        // Only isDefault == 1 shows the default mark; null or 0 hides it.
        root.findViewById<View>(R.id.tv_default).visibility = if (item?.isDefault == 1) View.VISIBLE else View.GONE
        val edit = root.findViewById<View>(R.id.tv_edit)
        edit.visibility = if (showEdit) View.VISIBLE else View.GONE
        // Listeners are set again on each bind so a recycled row reports its current item; a null
        // item makes both clicks do nothing.
        edit.setOnClickListener { item?.let(listener::onEditClick) }
        root.setOnClickListener { item?.let(listener::onItemClick) }
    }
}
