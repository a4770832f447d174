package com.zenvetia.calligraphy.base

import android.view.View

/**
 * A host of a list adapter that only needs the position of the tapped item.
 */
interface OnItemClickListener : OnItemActionListener {
    fun onItemClick(position: Int)

    override fun onItemSelected(position: Int) = onItemClick(position)

    override fun onItemClick(view: View, position: Int) = onItemClick(position)

    override fun onItemLongClick(view: View, position: Int): Boolean = false
}
