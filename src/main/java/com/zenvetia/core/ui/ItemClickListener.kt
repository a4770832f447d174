package com.zenvetia.core.ui

import android.view.View

/**
 * Taps on list rows: the row's view and its adapter position. onItemLongClick returns whether the
 * long press was consumed.
 */
interface ItemClickListener {
    fun onItemClick(view: View, position: Int)

    fun onItemLongClick(view: View, position: Int): Boolean
}
