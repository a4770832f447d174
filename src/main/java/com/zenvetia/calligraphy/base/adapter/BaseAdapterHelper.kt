/*
 * Caches each row's child views by id, so repeated binds of a recycled row skip findViewById.
 */
package com.zenvetia.calligraphy.base.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a QuickWithPositionAdapter: finds its views by id, once each.
 */
class BaseAdapterHelper(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    /**
     * The first lookup of an id is stored and later ones come from the cache. The cast is
     * unchecked, so asking for the wrong view class fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <V : View> getView(id: Int): V = (views[id] ?: itemView.findViewById<View>(id).also { views.put(id, it) }) as V

    fun getTextView(id: Int): TextView = getView(id)

    fun getImageView(id: Int): ImageView = getView(id)
}
