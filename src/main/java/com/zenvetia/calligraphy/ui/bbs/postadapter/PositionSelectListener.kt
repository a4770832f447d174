/*
 * Callback that receives the position of the item just selected.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

interface PositionSelectListener {
    fun onPositionSelected(position: Int)
}
