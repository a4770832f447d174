/*
 * Renders the dynasty choices of the selection popup as one text label per DynastyEntity,
 * highlighting the entry whose dynastyId equals the selectedId given at construction. The list and
 * selection are fixed for the adapter's life, so showing a new selection needs a new adapter. Taps
 * are passed straight to onItem with no filtering here.
 */
package com.zenvetia.dailystudy.dynasty

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.appblogic.databinding.DynastyPopupWindowItemBinding
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter
import com.zenvetia.dailystudy.dynasty.entity.DynastyEntity

class DynastyItemAdapter(
    private val list: List<DynastyEntity>,
    private val selectedId: Int,
    private val onItem: (DynastyEntity) -> Unit
) : BaseRecyclerAdapter<DynastyItemAdapter.ViewHolder>() {

    class ViewHolder(private val binding: DynastyPopupWindowItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: DynastyEntity, selectedId: Int) {
            // Selected and unselected entries differ only in background tint and text color, and
            // both are chosen by the same id comparison.
            binding.tvDynastyName.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(if (entity.dynastyId == selectedId) "#BD2624" else "#F1F1F1"))
            binding.tvDynastyName.setTextColor(Color.parseColor(if (entity.dynastyId == selectedId)
                "#FFFFFF" else "#333333"))
            binding.tvDynastyName.text = entity.dynastyName
        }
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DynastyPopupWindowItemBinding.inflate(
                LayoutInflater.from(parent!!.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindHolder(holder: ViewHolder?, position: Int) {
        holder?.bind(list[position], selectedId)
        // The listener is set again on every bind, which replaces the one left from the holder's
        // previous item.
        holder?.itemView?.setOnClickListener {
            onItem(list[position])
        }
    }
}
