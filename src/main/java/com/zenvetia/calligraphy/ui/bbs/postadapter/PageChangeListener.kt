/*
 * Callback that receives the new position whenever a page changes.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

interface PageChangeListener {
    fun onPageChanged(position: Int)
}
