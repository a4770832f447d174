/*
 * Adapts a list of nullable address entries to a RecyclerView: each row inflates an address item
 * binding into a holder that shares the one listener. Binding a row passes its entry plus the
 * fixed edit flag and style value.
 */
package com.zenvetia.mall.address

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter
import com.zenvetia.mall.entity.AddressListEntity
import com.zenvetia.module.dailylogic.databinding.AddressListItemBinding

class AddressAdapter(
    private var items: List<AddressListEntity?>,
    private val showEdit: Boolean,
    private val itemStyle: Int,
    private val listener: AddressItemListener
) : BaseRecyclerAdapter<AddressListViewHolder>() {

    override fun getCount() = items.size

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = AddressListItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return AddressListViewHolder(binding, listener)
    }

    override fun onBindHolder(holder: AddressListViewHolder?, position: Int) {
        holder?.bind(items[position], showEdit, itemStyle)
    }

    /**
     * Swaps in a whole new list and redraws every row, with no diffing.
     */
    fun setItems(list: List<AddressListEntity?>) {
        this.items = list
        notifyDataSetChanged()
    }
}
