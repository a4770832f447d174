/*
 * Holds items in its own list and tells RecyclerView the exact range on append, or a full change
 * on replace. With a ViewTypeSupport, the item's view type picks the layout; otherwise each row
 * inflates layoutId. Binding attaches a click handler first and then hands the row to the
 * subclass's convert.
 */
package com.zenvetia.calligraphy.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import multitype.ViewTypeSupport

/**
 * A list adapter that keeps its items and binds each row through [convert] with the row's position;
 * rows use one layout, or the layout [ViewTypeSupport] picks for the item's view type.
 */
abstract class QuickWithPositionAdapter<T> private constructor(
    protected val context: Context,
    private val layoutId: Int,
    private val typeSupport: ViewTypeSupport<T>?
) : RecyclerView.Adapter<BaseAdapterHelper>() {

    constructor(context: Context, layoutId: Int) : this(context, layoutId, null)

    constructor(context: Context, typeSupport: ViewTypeSupport<T>) : this(context, 0, typeSupport)

    /**
     * The JVM name keeps this getter from clashing with getData(), which returns the same list
     * typed as a read-only List.
     */
    @get:JvmName("dataList")
    val data = ArrayList<T>()
    private var itemClick: ((View, Int) -> Unit)? = null

    abstract fun convert(helper: BaseAdapterHelper, item: T, position: Int)

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        itemClick = listener
    }

    fun addAll(items: List<T>?) {
        // Null or empty input changes nothing and notifies nothing.
        if (items.isNullOrEmpty()) return
        val start = data.size
        data.addAll(items)
        // Items are inserted at the old end, so 5 items plus 3 new ones notify positions 5 to 7.
        notifyItemRangeInserted(start, items.size)
    }

    fun getData(): List<T> = data

    fun setData(items: List<T>?) = replaceAll(items)

    fun replaceAll(items: List<T>?) {
        data.clear()
        items?.let { data.addAll(it) }
        // Unlike addAll, this always redraws the whole list. Null input leaves it empty.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = typeSupport?.getItemViewType(position, data[position]) ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapterHelper {
        val layout = typeSupport?.getLayoutId(viewType) ?: layoutId
        return BaseAdapterHelper(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: BaseAdapterHelper, position: Int) {
        // The position is read at tap time rather than bind time, so a moved row reports where it
        // is now. A tap on a row with no position is dropped.
        holder.itemView.setOnClickListener { v ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) itemClick?.invoke(v, at)
        }
        convert(holder, data[position], position)
    }
}
