package com.zenvetia.calligraphy.base

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter over originList with no header rows; subclasses make and bind the rows.
 */
abstract class BaseNoHeadRecyclerViewAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val originList: MutableList<T> = mutableListOf()

    override fun getItemCount(): Int = originList.size

    fun setItems(items: List<T>?) {
        originList.clear()
        originList.addAll(items.orEmpty())
        notifyDataSetChanged()
    }
}
