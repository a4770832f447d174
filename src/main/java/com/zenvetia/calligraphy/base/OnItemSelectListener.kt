/*
 * Turns item clicks into selection callbacks and leaves long clicks unhandled.
 */
package com.zenvetia.calligraphy.base

import android.view.View

interface OnItemSelectListener : OnItemActionListener{

    /**
     * Redeclared without a body, so implementers must supply it.
     */
    override fun onItemSelected(position: Int)

    override fun onItemClick(view: View, position: Int) {
        onItemSelected(position)
    }

    override fun onItemLongClick(view: View, position: Int): Boolean {
        // Returning false reports the long click as not consumed.
        return false
    }
}
