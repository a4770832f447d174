/*
 * Callback for list item clicks, long clicks and optional selection.
 */
package com.zenvetia.calligraphy.base

import android.view.View

interface OnItemActionListener {

    /**
     * No-op by default, so implementers only need to handle clicks.
     */
    fun onItemSelected(position: Int) {
    }

    fun onItemClick(view: View, position: Int)
    fun onItemLongClick(view: View, position: Int): Boolean
}
