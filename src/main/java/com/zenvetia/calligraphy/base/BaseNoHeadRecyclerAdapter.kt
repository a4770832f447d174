/*
 * RecyclerView adapter base that keeps its items in one internal list and adds an optional host
 * and an optional item click listener for subclasses. No list operation here notifies the
 * RecyclerView, so callers must call the notify methods themselves.
 */
package com.zenvetia.calligraphy.base

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.ItemClickListener

abstract class BaseNoHeadRecyclerAdapter<T, Q : RecyclerView.ViewHolder?> constructor(val context: Context? = null) : RecyclerView.Adapter<Q>() {

    private var inflater: LayoutInflater? = null
    private var host: OnItemActionListener? = null
    private var onItemClickListener: ItemClickListener? = null
    private val items = ArrayList<T>()


    /**
     * With a context, an inflater is created, and a context that implements OnItemActionListener
     * becomes the host; setHost can replace it later.
     */
    init {
        if (context != null) {
            inflater = LayoutInflater.from(context)
            if (context is OnItemActionListener) {
                host = context
            }
        }
    }

    fun addItem(item: T) {
        items.add(item)
    }

    fun addItems(items: List<T>?) {
        // Null or empty input is ignored.
        if (items == null || items.isEmpty()) {
            return
        }
        this.items.addAll(items)
    }

    fun addAll(data: List<T>) {
        items.addAll(data)
    }

    fun clearItems() {
        items.clear()
    }

    fun getHost(): OnItemActionListener? {
        return host
    }

    open fun getItem(position: Int): T {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the live internal list, so any change made through it changes what the adapter
     * reports.
     */
    fun getItems(): ArrayList<T> {
        return items
    }

    fun getItemList(): List<T>? {
        return items
    }

    fun removeItem(position: Int) {
        items.removeAt(position)
    }

    open fun setItems(items: List<T>?) {
        // Null keeps the current items, while an empty list clears them.
        if (items == null) return
        this.items.clear();
        this.items.addAll(items);
    }

    fun setHost(host: OnItemActionListener?) {
        this.host = host
    }

    fun setOnItemClickListener(listener: ItemClickListener?) {
        onItemClickListener = listener
    }

    fun getOnItemClickListener(): ItemClickListener? {
        return onItemClickListener
    }
}
